/*
 * Serves product collections from the local database and refreshes that database from
 * CollectionsService. Read methods wrap DAO Flowables and turn each stored row into a
 * ProductCollection. Load methods fetch over the network on the io scheduler and, in doOnSuccess,
 * write the response into the database before the Single's subscriber sees it. Paged lists come
 * from Pager objects: their remote mediators fill the database, and their paging sources read from
 * it.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.remote_mediators.AllExpertCollectionsMediator
import com.garsarix.qvino.business_logic.data.external.remote_mediators.AllQvinoCollectionsMediator
import com.garsarix.qvino.business_logic.data.external.requests.CollectionsSearchTag
import com.garsarix.qvino.business_logic.data.external.responses.ProductCollectionsResponse
import com.garsarix.qvino.business_logic.data.external.services.CollectionsService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CollectionsInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    var collectionsService: CollectionsService
) : BaseInteractor(sharedPrefs, database) {

    /**
     * Each emission from the DAO becomes one ProductCollection; flatMap with Flowable.just acts
     * here like a plain map.
     */
    fun getCollectionLocal(id: String): Flowable<ProductCollection> {
        return database.productCollectionDAO()
            .getCollection(id)
            .flatMap {
                Flowable.just(
                    ProductCollection.toProductCollection(it)
                )
            }
    }

    /**
     * The request carries a field selection from FieldsHelper, and the returned collection is
     * upserted on the io thread before success reaches the caller.
     */
    fun loadCollectionRemote(id: String): Single<ProductCollection> {
        val fields = FieldsHelper.getSingleCollectionFields("").toString()
        return bindWithUtils(
            collectionsService.getSingleCollection(collectionId = id, fields = fields)
        )
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                database.productCollectionDAO()
                    .upsertCollection(it)
            }
    }

    @ExperimentalPagingApi
    fun loadAllExpertCollections(
        expertId: String,
        searchTag: CollectionsSearchTag
    ): LiveData<PagingData<ProductCollection>> {
        // Paging needs a fresh PagingSource after each invalidation, so this is a factory lambda
        // that queries the DAO anew each time it is called.
        val pagingSourceFactory =
            { database.productCollectionDAO().getExpertListedCollections(expertId) }

        // Pages hold 5 items. AllExpertCollectionsMediator fetches this expert's collections for
        // the search tag into the database, and the LiveData pages come from the paging source
        // over that data.
        return Pager(
            config = PagingConfig(pageSize = 5),
            remoteMediator = AllExpertCollectionsMediator(
                collectionsService, database, expertId, searchTag
            ),
            pagingSourceFactory = pagingSourceFactory
        ).liveData
    }

    @ExperimentalPagingApi
    fun loadAllQvinoCollections(
        searchTag: CollectionsSearchTag
    ): LiveData<PagingData<ProductCollection>> {
        val pagingSourceFactory =
            { database.productCollectionDAO().getQvinoListedCollections() }

        // Same pager setup as loadAllExpertCollections, using the Qvino listing query and
        // AllQvinoCollectionsMediator without an expert id.
        return Pager(
            config = PagingConfig(pageSize = 5),
            remoteMediator = AllQvinoCollectionsMediator(
                collectionsService, database, searchTag
            ),
            pagingSourceFactory = pagingSourceFactory
        ).liveData
    }

    fun getSomeExpertCollectionsLocal(expertId: String): Flowable<List<ProductCollection>> {
        return database.productCollectionDAO()
            .getIntroExpertCollections(expertId)
            .flatMap {
                Flowable.just(
                    it.map {
                        ProductCollection.toProductCollection(it)
                    }
                )
            }
    }

    /**
     * Requests up to 20 collections of one expert sorted by -createDate, leaving out
     * excludeCollectionId when it is given.
     */
    fun loadSomeExpertCollectionsRemote(
        expertId: String,
        excludeCollectionId: String? = null
    ): Single<ProductCollectionsResponse> {
        // The expert filter goes in stringSearchMap, while the Qvino intro request uses
        // booleanSearchMap.
        val searchTag = HashMap<String, String>()
        searchTag["search[expertId]"] = expertId

        val fields = FieldsHelper
            .getCollectionsListFields("items")
            .toString()
        return bindWithUtils(
            collectionsService.getCollectionsRx(
                skip = 0,
                limit = 20,
                sort = "-createDate",
                stringSearchMap = searchTag,
                excludeIds = excludeCollectionId,
                fields = fields
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Each item's position in the response is stored in orderByExpertIntro before
                // saving, so the server order stays available locally. For example, the third item
                // gets 2.
                it.items.forEachIndexed { index, productCollection ->
                    productCollection.orderByExpertIntro = index
                }
                database.productCollectionDAO()
                    .upsertIntroExpertCollections(it.items)
            }
    }

    fun getSomeQvinoCollectionsLocal(): Flowable<List<ProductCollection>> {
        return database.productCollectionDAO()
            .getIntroQvinoCollections()
            .flatMap {
                Flowable.just(
                    it.map {
                        ProductCollection.toProductCollection(it)
                    }
                )
            }
    }

    /**
     * Fetches up to 20 collections with search[isPostedByQvino]=true, sorted by -createDate, for
     * the Qvino intro list.
     */
    fun loadSomeQvinoCollectionsRemote(): Single<ProductCollectionsResponse> {
        val mustIncludeParams = HashMap<String, Boolean>()
        mustIncludeParams["search[isPostedByQvino]"] = true

        val fields = FieldsHelper
            .getCollectionsListFields("items")
            .toString()
        return bindWithUtils(
            collectionsService.getCollectionsRx(
                skip = 0,
                limit = 20,
                sort = "-createDate",
                booleanSearchMap = mustIncludeParams,
                fields = fields
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // clearIntroQvinoCollections runs before the upsert, so whatever it removes cannot
                // include the rows written just after it. The new items are then numbered 0, 1, 2
                // and onward in orderByQvinoIntro.
                database.productCollectionDAO()
                    .clearIntroQvinoCollections()
                it.items.forEachIndexed { index, productCollection ->
                    productCollection.orderByQvinoIntro = index
                }
                database.productCollectionDAO()
                    .upsertIntroQvinoCollections(it.items)
            }
    }
}
