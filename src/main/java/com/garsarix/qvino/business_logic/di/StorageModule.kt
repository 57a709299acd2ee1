/*
 * Provides the app's two local stores, SharedPrefs and the Room database, as singletons built from
 * the injected Context.
 */
package com.garsarix.qvino.business_logic.di

import android.content.Context
import androidx.room.Room
import com.garsarix.qvino.business_logic.data.internal.QvinoDatabase
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.data.internal.converters.TasteKindsCountConverter
import com.garsarix.qvino.business_logic.data.internal.converters.certificates_converters.CertificateBonusLessonConverter
import com.garsarix.qvino.business_logic.data.internal.converters.certificates_converters.CertificateLessonConverter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StorageModule {

    @Provides
    @Singleton
    fun providesSharedPrefs(context: Context): SharedPrefs {
        return SharedPrefs(context)
    }

    @Provides
    @Singleton
    fun providesSleepiestDatabase(context: Context): QvinoDatabase {
        // The database file is qvino.db. A schema version change with no migration makes Room drop
        // and recreate the tables, losing stored rows. allowMainThreadQueries lets DAO calls run
        // on the UI thread without Room's check throwing.
        return Room.databaseBuilder(context, QvinoDatabase::class.java, "qvino.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            // Room rejects a provided converter that no DAO uses, so only these three are handed on.
            .addTypeConverter(TasteKindsCountConverter()).addTypeConverter(CertificateLessonConverter())
            .addTypeConverter(CertificateBonusLessonConverter())
            .build()
    }

}
