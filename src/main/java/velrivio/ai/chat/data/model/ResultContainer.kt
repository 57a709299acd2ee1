/*
 * Wraps an outcome in one of five states. Only ResultNotContainer and ResultLoadContainer may omit
 * their value, which defaults to null; the other three require one.
 */
package velrivio.ai.chat.data.model

sealed class ResultContainer<out T> {
    data class ResultNotContainer<out T>(val values: T? = null) : ResultContainer<T>()
    data class ResultLoadContainer<out T>(val values: T? = null) : ResultContainer<T>()
    data class ResultOkContainer<out T>(val values : T) : ResultContainer<T>()
    data class ResultErrorContainer<out T>(val values: T) : ResultContainer<T>()
    data class ResultExceptionContainer<out T>(val values: T) : ResultContainer<T>()
}
