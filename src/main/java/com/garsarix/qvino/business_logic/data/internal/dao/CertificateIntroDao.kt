/*
 * Stores the certificate intro in the certificate_intro table. insertCertificateIntroWithClear
 * deletes every row and writes the mapped Certificate in one transaction, so getCertificateIntro's
 * Flowable re-emits with the new row after the commit rather than seeing the empty table in
 * between.
 */
package com.garsarix.qvino.business_logic.data.internal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.garsarix.qvino.business_logic.data.internal.entities.certificate_intro.CertificateIntroEntity
import com.garsarix.qvino.business_logic.data.models.Certificate

import io.reactivex.rxjava3.core.Flowable

@Dao
interface CertificateIntroDao {
    /**
     * REPLACE deletes any row with the same primary key before inserting, so repeated writes
     * overwrite instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCertificateIntro(entity: CertificateIntroEntity)

    @Query("DELETE FROM certificate_intro")
    fun clearAll()

    @Query("SELECT * FROM certificate_intro")
    fun getCertificateIntro(): Flowable<CertificateIntroEntity>

    @Transaction
    fun insertCertificateIntroWithClear(certificate: Certificate) {
        clearAll()
        insertCertificateIntro(CertificateIntroEntity.toEntity(certificate))
    }
}
