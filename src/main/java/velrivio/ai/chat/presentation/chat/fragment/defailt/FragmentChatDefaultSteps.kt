/*
 * Each function builds the step object named in it from its arguments and invokes it at once, so
 * callers keep a plain function while the work lives in the class.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import velrivio.ai.chat.data.model.ModelAPI
import velrivio.ai.chat.presentation.chat.model.DataModelAi

// The steps FragmentChatDefault calls by name, each handed to the class that does it.

internal suspend fun resetChat(fragment: FragmentChatDefault) = OnViewCreatedDelayLambda(fragment)()

internal fun filterMessages(
    states: Array<out DataModelAi.StateChatMassages>,
    context: Context,
    isSave: Boolean,
    filter: (DataModelAi) -> Boolean
): List<DataModelAi> = FilterMessagesListLambda(states, context, isSave, filter)()

/**
 * The receiving scope is passed on as the argument of the invocation.
 */
internal suspend fun CoroutineScope.listForState(state: DataModelAi.StateChatMassages?, fragment: FragmentChatDefault) =
    UploadCurrentList(state, fragment)(this)

internal fun finishTextRequest(fragment: FragmentChatDefault) = EnableTextSendLambda(fragment)()

internal suspend fun CoroutineScope.showRequestError(fragment: FragmentChatDefault) = SendTextEnabler(fragment)(this)

/**
 * The placeholder goes in as a Ref.ObjectRef holder, so the step can put another item in it; the
 * reply itself may be null.
 */
internal suspend fun handleImageResponse(
    img: ModelAPI.ResponseImg?,
    placeholder: Ref.ObjectRef<DataModelAi>,
    fragment: FragmentChatDefault
) = SendImageRequestCoroutine(placeholder, fragment)(img)
