/*
 * Serves advertisements and bonus products by combining calls to the remote service with the local
 * database's DAOs. Each remote loader runs on the io scheduler and passes through the inherited
 * bindWithUtils error mapping. On success it writes the result into the database, so the local
 * getters can later read it back by id. The paging methods either pair a remote mediator with a
 * database-backed source, or page straight from a network data source. orderPresent is the only
 * write to the server, and it sends one bonus product as an order.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.paging_data_sources.AdvertisementDataSource
import com.garsarix.qvino.business_logic.data.external.paging_data_sources.BonusProductDataSource
import com.garsarix.qvino.business_logic.data.external.remote_mediators.BonusProductMediator
import com.garsarix.qvino.business_logic.data.external.requests.PresentItem
import com.garsarix.qvino.business_logic.data.external.requests.PresentOrderBody
import com.garsarix.qvino.business_logic.data.external.responses.AdvertisementListResponseModel
import com.garsarix.qvino.business_logic.data.external.services.AdvertisementService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.Advertisement
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.business_logic.data.models.Order
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable
import javax.inject.Inject

class AdvertisementInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    private val advertisementService: AdvertisementService
) : BaseInteractor(sharedPrefs, database) {

    /**
     * The mediator fetches pages from the service into the database, while the paging source reads
     * the stored rows in order, five per page.
     */
    @ExperimentalPagingApi
    fun loadBonusProduct(): LiveData<PagingData<BonusProduct>> = Pager(
        PagingConfig(pageSize = 5),
        remoteMediator = BonusProductMediator(advertisementService, database),
        pagingSourceFactory = { database.bonusProductDao().getAllOrdered() }
    ).liveData

    fun getLocalBonusProduct(id: String): Flowable<BonusProduct> =
        database.bonusProductDao().getItem(id)
            .flatMap {
                // The DAO row must be non-null here, because !! throws and ends the stream with an
                // error.
                Flowable.just(BonusProduct.toBonusProduct(it!!))
            }

    fun loadRemoteBonusProduct(id: String): Single<BonusProduct> =
        bindWithUtils(
            advertisementService.getSingleBonusProduct(id, FieldsHelper.getBonusProductFields("").toString())
        ).subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Stores the fetched item so that a later local read of this id can return it.
                database.bonusProductDao().upsertBaseItem(it)
            }

    fun getLocalAdvertisement(id: String): Flowable<Advertisement> =
        database.advertisementDao().getItemAdvertisement(id)
            .flatMap {
                // Each DAO emission is converted into the domain model and emitted as a single
                // value.
                Flowable.just(Advertisement.toAdvertisement(it))
            }

    fun loadRemoteAdvertisement(id: String): Single<Advertisement> =
        bindWithUtils(
            advertisementService.getSingleAdvertisement(id, FieldsHelper.getAdvertisementFields("").toString())
        ).subscribeOn(Schedulers.io())
            .doOnSuccess {
                database.advertisementDao().upsertBaseItemAdvertisement(it)
            }

    /**
     * The Callable is invoked at once with call(), so the query runs on the caller's thread and
     * the list is returned synchronously.
     */
    fun getAdvertisementsLocal(): List<Advertisement> = Callable {
        database.advertisementDao().getIntroAdvertisement().map { Advertisement.toAdvertisement(it) }
    }.call()

    fun loadAdvertisementsRemote(): Single<AdvertisementListResponseModel> =
        bindWithUtils(
            advertisementService.getAdvertisementSingle(
                0,
                10,
                null,
                FieldsHelper.getBasicAdvertisementFields("items").toString()
            )
        ).subscribeOn(Schedulers.io())
            .doOnSuccess {
                // mapIndexed is used only for its side effect: each item's order becomes its
                // position in the response, so the third item gets order 2 before the upsert.
                it.items.mapIndexed { index, item ->
                    item.order = index
                }
                database.advertisementDao().upsertIntroAdvertisement(it.items)
            }

    /**
     * Issues the same request and the same order-and-store step as loadAdvertisementsRemote.
     */
    fun getAdvertisementsRemote(): Single<AdvertisementListResponseModel> =
        bindWithUtils(
            advertisementService.getAdvertisementSingle(
                0,
                10,
                null,
                FieldsHelper.getBasicAdvertisementFields("items").toString()
            )
        ).subscribeOn(Schedulers.io())
            .doOnSuccess {
                it.items.mapIndexed { index, item ->
                    item.order = index
                }
                database.advertisementDao().upsertIntroAdvertisement(it.items)
            }

    /**
     * There is no mediator here: pages come straight from the data source, and the factory builds
     * a new one whenever the Pager asks for a source.
     */
    @ExperimentalPagingApi
    fun loadBonusProducts(): LiveData<PagingData<BonusProduct>> = Pager(
        PagingConfig(pageSize = 5),
        pagingSourceFactory = { BonusProductDataSource(advertisementService, database) }
    ).liveData

    @ExperimentalPagingApi
    fun loadAdvertisement(): LiveData<PagingData<Advertisement>> = Pager(
        PagingConfig(pageSize = 5),
        pagingSourceFactory = { AdvertisementDataSource(advertisementService, database) }
    ).liveData

    /**
     * Wraps the present's id in a one-item list, which is the shape the order body expects.
     */
    fun orderPresent(present: BonusProduct): Single<Order> {
        val itemsList = listOf(
            PresentItem(
                bonusProductId = present.id
            )
        )
        val body = PresentOrderBody(itemsList)
        // subscribeOn is applied to the service call before bindWithUtils wraps it, so errors are
        // mapped after the io switch.
        return bindWithUtils(
            advertisementService.orderPresent(
                body,
                FieldsHelper.getDetailedOrderFields("").toString()
            ).subscribeOn(Schedulers.io())
                .doOnSuccess {

                }
        )
    }
}
