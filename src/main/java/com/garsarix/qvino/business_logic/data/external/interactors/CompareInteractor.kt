/*
 * Manages the product compare list in the database. getCompareList streams the stored entries
 * converted to Product, and addToCompare checks the MAX_QUANTITY cap before inserting. Removal and
 * clearing are started on the io scheduler and return nothing to the caller.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.CompareEntity
import com.garsarix.qvino.business_logic.data.models.Product
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CompareInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase
) : BaseInteractor(sharedPrefs, database) {

    fun getCompareList(): Flowable<List<Product>> {
        return database.compareDao()
            .getAll()
            .map { list ->
                list.map { entity ->
                    Product.toProduct(entity)
                }
            }
    }

    /**
     * No scheduler is set here, so the count check and the insert run on whatever thread
     * subscribes. With 9 entries stored, the item is inserted and true is emitted; at 10 or more,
     * nothing is written and false is emitted.
     */
    fun addToCompare(productId: String): Single<Boolean> {
        return Single.create { emitter ->
            if (database.compareDao().getQuantitySync() >= MAX_QUANTITY) {
                emitter.onSuccess(false)
            } else {
                insertItemToCompare(productId)
                emitter.onSuccess(true)
            }
        }
    }

    fun removeFromCompare(productId: String) {
        // Observable.just(database) only triggers the delete on an io thread, and the returned
        // subscription is not kept.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe {
                database.compareDao().deleteItem(productId)
            }
    }

    fun clearCompare() {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe {
                database.compareDao().clearAll()
            }
    }

    private fun insertItemToCompare(productId: String) {
        val entity = CompareEntity()
        entity.id = productId
        entity.createDate = System.currentTimeMillis()

        database.compareDao().insertItem(entity)
    }
}
