package velrivio.ai.chat.data.model

/**
 * Status of a chat request: LOADING before the call, then OK, ERROR_200 (an error carried in a
 * successful reply), ERROR (a failed status), EXCEPTION (no reply) or ERROR_NULL (no call).
 */
enum class ResultHttp {
    LOADING,
    OK,
    ERROR_200,
    ERROR,
    EXCEPTION,
    ERROR_NULL
}
