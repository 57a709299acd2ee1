/*
 * Checks that ErrorsFactory turns a NetworkException carrying a server ErrorModel into a typed
 * error chosen by the model's float id. When the id matches none of the mapped ones, the very same
 * exception object comes back.
 */
package com.garsarix.qvino.business_logic.data.external

import com.garsarix.qvino.business_logic.data.external.errors.BalanceLowException
import com.garsarix.qvino.business_logic.data.external.errors.ErrorModel
import com.garsarix.qvino.business_logic.data.external.errors.ErrorsFactory
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.data.external.errors.NotEnoughInStockException
import com.garsarix.qvino.business_logic.data.external.errors.NotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorsFactoryTest {

    /**
     * Only the id varies; code and text stay fixed so the second test can check that they survive
     * the mapping.
     */
    private fun serverError(id: Float) = NetworkException(ErrorModel(id, "code", "text"), null)

    @Test
    fun serverIdsMapToTypedErrors() {
        assertTrue(ErrorsFactory.createError(serverError(404.000f)) is NotFoundException)
        assertTrue(ErrorsFactory.createError(serverError(400.109f)) is BalanceLowException)
        assertTrue(ErrorsFactory.createError(serverError(400.143f)) is NotEnoughInStockException)
        val other = serverError(403.403f)
        // assertSame, not an instance check: an unmapped id must return the exact object passed
        // in.
        assertSame(other, ErrorsFactory.createError(other))
    }

    @Test
    fun aTypedErrorKeepsTheServerIdCodeAndMessage() {
        val mapped = ErrorsFactory.createError(serverError(400.109f))
        assertEquals(400.109f, mapped.id())
        assertEquals("code", mapped.code())
        assertEquals("text", mapped.message())
    }
}
