/*
 * Supplies manufacturer and winery data by combining the remote ManufacturersService with the
 * local database DAO and shared preferences. Paged lists come back as LiveData from Paging Pagers.
 * Some are backed by the database and filled by a remote mediator; one is backed by a search data
 * source. Single requests return RxJava Singles, and their success side effects write results to
 * the database before the subscriber receives them. Winery lists are fetched, numbered
 * alphabetically in orderWinery, stored, and read back sorted by that number.
 */
package com.garsarix.qvino.business_logic.data.external.interactors

import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import com.garsarix.qvino.business_logic.data.external.paging_data_sources.SearchManufacturersDataSource
import com.garsarix.qvino.business_logic.data.external.remote_mediators.ManufacturersMediator
import com.garsarix.qvino.business_logic.data.external.remote_mediators.ManufacturersWithArticleMediator
import com.garsarix.qvino.business_logic.data.external.responses.ManufacturersResponseModel
import com.garsarix.qvino.business_logic.data.external.responses.WineriesResponse
import com.garsarix.qvino.business_logic.data.external.services.ManufacturersService
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerArticleEntity
import com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerEntity
import com.garsarix.qvino.business_logic.data.models.Article
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * database and sharedPrefs go to BaseInteractor and are used below as its members; only the
 * service is held here.
 */
class ManufacturersInteractor @Inject constructor(
    sharedPrefs: SharedPrefs,
    database: QvinoDatabase,
    private val manufacturersService: ManufacturersService
) : BaseInteractor(
    sharedPrefs,
    database
) {

    @ExperimentalPagingApi
    fun loadManufacturers(searchMap: Map<String, String>, hasArticle: Boolean): LiveData<PagingData<Manufacturer>> {
        // The mediator writes pages from the service into the database, while the UI pages from
        // getAllOrdered. The factory builds a new source after each invalidation, since a
        // PagingSource is single-use.
        return Pager(PagingConfig(pageSize = 5), remoteMediator = ManufacturersMediator(
            manufacturersService, database, searchMap, hasArticle
        ), pagingSourceFactory = { database.manufacturersDAO().getAllOrdered() }).liveData
    }

    fun loadManufacturersCount(
        searchMap: Map<String, String>,
        onlyWithArticles: Boolean?
    ): Single<ManufacturersResponseModel> {
        return manufacturersService.getManufacturersCount(searchMap, onlyWithArticles).bindWithUtils()
    }

    @ExperimentalPagingApi
    fun searchManufacturers(searchQuery: String, hasArticle: Boolean?): LiveData<PagingData<Manufacturer>> {
        // There is no mediator here, so every page comes from SearchManufacturersDataSource,
        // rebuilt with the same query after each invalidation.
        return Pager(PagingConfig(pageSize = 5), pagingSourceFactory = {
            SearchManufacturersDataSource(
                manufacturersService, searchQuery, database, hasArticle
            )
        }).liveData
    }

    fun getRecentManufacturers(): LiveData<PagingData<ManufacturerEntity>> {

        // The ids are read from preferences inside the factory, so each new source picks up the
        // current recent list.
        return Pager(PagingConfig(pageSize = 5), pagingSourceFactory = {
            database.manufacturersDAO().getByIds(sharedPrefs.getRecentManufacturers())
        }).liveData
    }

    fun getLocalManufacturer(manufacturerId: String): Flowable<Manufacturer> {
        // Each entity the DAO emits is mapped to a Manufacturer model.
        return database.manufacturersDAO().getItem(manufacturerId).flatMap {
            return@flatMap Flowable.just(Manufacturer.toManufacturer(it))
        }
    }

    fun loadRemoteRelatedManufacturers(manufacturerId: String): Single<ManufacturersResponseModel> {
        val fields = FieldsHelper.getExtendedManufacturerFields("items").toString()
        return manufacturersService.getRecentManufacturers(manufacturerId, fields).bindWithUtils().subscribeOn(
            Schedulers.io()
        ).doOnSuccess {
            // These writes run before the subscriber gets the response; if one throws, the Single
            // fails with that error instead.
            it.items.forEach { item ->
                database.manufacturersDAO().updateManufacturer(ManufacturerEntity.toEntity(item))
            }
        }
    }

    fun loadRemoteArticle(articleId: String, manufacturerId: String): Single<Article> {
        val fields = FieldsHelper.getDetailedArticleFields("").toString()
        return manufacturersService.getArticle(articleId, fields).bindWithUtils().subscribeOn(
            Schedulers.io()
        ).doOnSuccess {
            // The article is stored under the manufacturerId passed in by the caller.
            database.manufacturersDAO()
                .updateManufacturerArticle(ManufacturerArticleEntity.toEntity(manufacturerId, it))
        }
    }

    fun loadWineriesExtended(): Single<WineriesResponse> {
        val fields = FieldsHelper.getExtendedManufacturerFields1("items").toString()
        // Only the first 300 wineries are requested, so any beyond that are neither fetched nor
        // stored.
        return manufacturersService.loadWineriesRx(
            skip = 0, limit = 300,
            fields = fields
        ).bindWithUtils().subscribeOn(Schedulers.io()).doOnSuccess {
            // sortedWith returns a new list holding the same objects, so setting orderWinery also
            // changes the response items. For example, Cava, Alba and Bodega get indexes Alba 0,
            // Bodega 1 and Cava 2.
            val list = it.items.sortedWith(
                WineriesExtendedNameComparator<Manufacturer>()
            )
            // the alphabetical position becomes the stored display order
            list.forEachIndexed { index, wine ->
                list[index].orderWinery = index
            }

            // Clearing first means the table ends up holding only this batch, so wineries missing
            // from the response are dropped.
            database.manufacturersDAO().clearWineries()
            database.manufacturersDAO().upsertWineries(list)
        }
    }

    fun getManufacturer(manufacturerId: String): Single<Manufacturer> {
        val fields = FieldsHelper.getDetailedManufacturerFields("").toString()
        // Logging and error printing are attached before bindWithUtils, so they see the service
        // result before its operators apply.
        return manufacturersService.getManufacturer(manufacturerId, fields).subscribeOn(Schedulers.io())
            .doOnSuccess(ManufacturerLogger)
            .doOnError(ErrorPrinter)
            .bindWithUtils()
    }

    fun loadWineriesRemote(): Single<WineriesResponse> {
        val fields = FieldsHelper.getBaseManufacturerFields("items").toString()
        // This follows the same flow as loadWineriesExtended but uses base fields and at most 20
        // items, and those items replace the stored wineries.
        return manufacturersService.loadWineriesRx(
            skip = 0, limit = 20,
            fields = fields
        ).bindWithUtils().subscribeOn(Schedulers.io()).doOnSuccess {
            val list = it.items.sortedWith(
                WineriesRemoteNameComparator<Manufacturer>()
            )
            // the alphabetical position becomes the stored display order
            list.forEachIndexed { index, wine ->
                list[index].orderWinery = index
            }

            database.manufacturersDAO().clearWineries()
            database.manufacturersDAO().upsertWineries(list)
        }
    }

    fun loadWineriesLocal(): Flowable<List<Manufacturer>> {
        // Every emission of the wineries query is converted and re-sorted by orderWinery, which
        // restores the order assigned when the wineries were saved.
        return database.manufacturersDAO().getAllWineries().flatMap(ManufacturerEntitiesToSortedList)
    }

    @ExperimentalPagingApi
    fun loadManufacturersWithArticle(
        searchMap: Map<String, String>,
        hasArticle: Boolean
    ): LiveData<PagingData<Manufacturer>> {
        // This works like loadManufacturers, but the UI pages from getListWithArticle.
        return Pager(PagingConfig(pageSize = 5), remoteMediator = ManufacturersWithArticleMediator(
            manufacturersService, database, searchMap, hasArticle
        ), pagingSourceFactory = { database.manufacturersDAO().getListWithArticle() }).liveData
    }
}
