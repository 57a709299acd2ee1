/*
 * Keeps the history of scanned codes and reads it back as products, newest scan first, and the
 * Flowable re-emits the list whenever products or scannedCodes change.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.garsarix.qvino.business_logic.data.internal.entities.ScannedQrEntity
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity

import io.reactivex.rxjava3.core.Flowable

@Dao
interface ScannedQrDAO {

    @Query("select productId, productName, expertProductName from products " +
            "inner join scannedCodes on products.id = scannedCodes.productId "+
            "order by date desc")
    fun getAll(): Flowable<List<ProductEntity>>

    /**
     * The default conflict strategy aborts, so inserting a row that clashes with an existing key
     * throws.
     */
    @Insert
    fun insertItem(item: ScannedQrEntity)

    @Query("delete from scannedCodes")
    fun clearAll()
}
