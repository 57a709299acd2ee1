/*
 * Coroutine exception handler for the chat fragment that reports an uncaught exception by logging
 * its message through Common.debugLog with the fragment.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import velrivio.ai.chat.presentation.features.helper.Common

class ChatExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val fcd: FragmentChatDefault
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the message is passed, which can be null, and the exception is not rethrown.
        Common.debugLog(fcd, "DEBUG_LOG_ERROR", exception.message)
    }
}
