/*
 * Defines the app's local Room database as an abstract class whose abstract getters hand out one
 * DAO per group of tables, so callers reach every table through this object. On top of those
 * getters, deleteUserRelatedCache wipes the tables tied to the signed-in user by calling one clear
 * method after another on the relevant DAOs.
 */
package com.garsarix.qvino.business_logic.data.internal

import androidx.room.RoomDatabase

import com.garsarix.qvino.business_logic.data.internal.dao.AdvertisementDao
import com.garsarix.qvino.business_logic.data.internal.dao.BonusProductDao
import com.garsarix.qvino.business_logic.data.internal.dao.CartDAO
import com.garsarix.qvino.business_logic.data.internal.dao.CashbackLevelDAO
import com.garsarix.qvino.business_logic.data.internal.dao.CertificateDao
import com.garsarix.qvino.business_logic.data.internal.dao.CertificateIntroDao
import com.garsarix.qvino.business_logic.data.internal.dao.CompareDao
import com.garsarix.qvino.business_logic.data.internal.dao.CountriesDao
import com.garsarix.qvino.business_logic.data.internal.dao.GrapeSortDao
import com.garsarix.qvino.business_logic.data.internal.dao.ManufacturersDAO
import com.garsarix.qvino.business_logic.data.internal.dao.OrdersDAO
import com.garsarix.qvino.business_logic.data.internal.dao.PageKeyDao
import com.garsarix.qvino.business_logic.data.internal.dao.PhoneCodesDao
import com.garsarix.qvino.business_logic.data.internal.dao.ProductCollectionDAO
import com.garsarix.qvino.business_logic.data.internal.dao.ProductDao
import com.garsarix.qvino.business_logic.data.internal.dao.RecentListDao
import com.garsarix.qvino.business_logic.data.internal.dao.RegionsDao
import com.garsarix.qvino.business_logic.data.internal.dao.ReviewsDAO
import com.garsarix.qvino.business_logic.data.internal.dao.ScannedQrDAO
import com.garsarix.qvino.business_logic.data.internal.dao.StoriesDAO
import com.garsarix.qvino.business_logic.data.internal.dao.TransactionsDAO
import com.garsarix.qvino.business_logic.data.internal.dao.UsersDAO

abstract class QvinoDatabase : RoomDatabase() {

    /**
     * DAO of User Related Tables
     */
    abstract fun usersDao(): UsersDAO
    abstract fun ordersDAO(): OrdersDAO
    abstract fun cartDAO(): CartDAO
    abstract fun compareDao(): CompareDao
    abstract fun scannedQrDAO(): ScannedQrDAO
    /**
     * Grouped under the user tables, but deleteUserRelatedCache does not clear it, so cashback
     * level rows survive a call to that method.
     */
    abstract fun cashbackLevelDAO(): CashbackLevelDAO

    /**
     * DAO of Product Related Tables
     */
    abstract fun productDao(): ProductDao
    abstract fun manufacturersDAO(): ManufacturersDAO
    abstract fun countriesDao(): CountriesDao
    abstract fun regionsDao(): RegionsDao
    abstract fun reviewsDao(): ReviewsDAO
    abstract fun productCollectionDAO(): ProductCollectionDAO
    abstract fun grapeSortsDao(): GrapeSortDao

    /**
     * DAO of Certificate Related Tables
     */
    abstract fun certificateDao(): CertificateDao

    /**
     * DAO of Other Tables
     */
    abstract fun bonusProductDao(): BonusProductDao
    abstract fun recentListDao(): RecentListDao
    abstract fun storiesDAO(): StoriesDAO
    abstract fun advertisementDao(): AdvertisementDao
    abstract fun certificateIntroDao(): CertificateIntroDao
    abstract fun phoneCodesDao(): PhoneCodesDao

    abstract fun pageKeyDao(): PageKeyDao
    abstract fun transactionsDAO(): TransactionsDAO


    /**
     * Runs the clears one by one with no enclosing transaction, so if any call throws, the calls
     * after it are skipped and earlier clears stay applied. Manufacturers, countries, regions,
     * reviews, collections, grape sorts, bonus products, recent lists, stories, advertisements,
     * phone codes, page keys, transactions and cashback levels are not touched here. A new table
     * holding per-user data needs its own clear call added to this list.
     */
    fun deleteUserRelatedCache() {
        usersDao().clearUsers()
        cartDAO().clearAll()
        compareDao().clearAll()
        scannedQrDAO().clearAll()
        ordersDAO().deleteUserOrdersRx()
        // The product table is cleared in pieces: favorites and cellar here, then recommended and
        // the QVINO product set further down.
        productDao().clearFavoriteRx()
        productDao().clearCellarRx()
        // Certificate levels, blocks and lessons are cleared by three separate calls, and the
        // certificate intro goes last.
        certificateDao().clearAllLevels()
        certificateDao().clearAllBlocks()
        certificateDao().clearAllLessons()
        productDao().clearAllRecommended()
        productDao().clearAllQvinoProducts()
        certificateIntroDao().clearAll()
    }
}
