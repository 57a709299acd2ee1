/*
 * Builds the database through StorageModule and calls every method of every DAO by reflection,
 * failing only on SQL errors. DAO getters are the no-argument methods whose return type name
 * contains "Dao". Each result is consumed by its kind, so lazy Flowable, Single and PagingSource
 * queries actually reach SQLite.
 */
package com.garsarix.qvino.business_logic.data.internal

import android.database.SQLException
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.garsarix.qvino.business_logic.di.StorageModule
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** Opens the app's database as StorageModule builds it and runs every DAO statement once. */
@RunWith(RobolectricTestRunner::class)
class QvinoDatabaseTest {
    /**
     * Placeholder per parameter type; unlisted types get null, which is why non-SQL failures such
     * as a null entity are ignored.
     */
    private fun arg(type: Class<*>): Any? = when (type) {
        String::class.java -> "x"
        Int::class.javaPrimitiveType, Integer::class.java -> 0
        Long::class.javaPrimitiveType, java.lang.Long::class.java -> 0L
        Boolean::class.javaPrimitiveType -> false
        List::class.java, Collection::class.java -> emptyList<Any>()
        else -> null
    }

    /** Runs [call] and what it hands back; an SQL error anywhere is the statement's fault, other errors (a null entity, a query with no row in time) are not. */
    private fun sqlError(call: () -> Any?): Throwable? {
        // A Flowable gets a 2-second timeout because an observing query may never emit. A
        // PagingSource loads a first page of 10, and its Error result is unwrapped because paging
        // reports failures in the result instead of throwing.
        val error = try {
            when (val result = call()) {
                is Flowable<*> -> result.timeout(2, TimeUnit.SECONDS).blockingFirst().let { null }
                is Single<*> -> result.blockingGet().let { null }
                is PagingSource<*, *> -> runBlocking {
                    @Suppress("UNCHECKED_CAST")
                    (result as PagingSource<Int, Any>).load(PagingSource.LoadParams.Refresh(null, 10, false))
                        .let { (it as? PagingSource.LoadResult.Error)?.throwable }
                }
                else -> null
            }
        } catch (e: Throwable) { e }
        // The cause chain is walked because reflection wraps the DAO's exception in
        // InvocationTargetException.
        return generateSequence(error) { it.cause }.firstOrNull { it is SQLException }
    }

    @Test
    fun everyDaoStatementRuns() {
        val db = StorageModule().providesSleepiestDatabase(ApplicationProvider.getApplicationContext())
        val failures = QvinoDatabase::class.java.declaredMethods
            .filter { it.parameterCount == 0 && it.returnType.simpleName.contains("Dao", ignoreCase = true) }
            .flatMap { getter ->
                val dao = getter.invoke(db)
                // Sorted because declaredMethods has no fixed order, so failures list stably.
                getter.returnType.declaredMethods.sortedBy { it.name }.mapNotNull { method ->
                    val args = method.parameterTypes.map { arg(it) }.toTypedArray()
                    sqlError { method.invoke(dao, *args) }?.let { "${getter.returnType.simpleName}.${method.name}: ${it.message}" }
                }
            }
        // Comparing with an empty string prints every failing statement in the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
