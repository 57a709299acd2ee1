/*
 * Runs a chat screen. It shows chat items in a list adapter, displays canned prompt items chosen
 * by state, and sends typed text or uploaded photos through the chat and file view models. A text
 * send goes through getHistoryMessages, which turns the adapter list into a transcript, and then
 * through sendTextRequest, which appends a loading item and later fills it with the reply. A photo
 * goes through uploadImageAndSave, which uploads the file, rewrites the matching item with the
 * returned URL, and then sends either a text request or an image request. Food-menu and wine-list
 * photos are held in mutableMap until both have arrived. Every path reads the adapter's current
 * list, copies it and submits it again.
 */
package velrivio.ai.chat.presentation.chat.fragment.defailt

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import velrivio.ai.chat.R
import velrivio.ai.chat.data.model.ModelAPI
import velrivio.ai.chat.data.model.ResultHttp
import velrivio.ai.chat.databinding.FragmentChatBinding
import velrivio.ai.chat.presentation.Constant
import velrivio.ai.chat.presentation.camera.fragment.FragmentCamera
import velrivio.ai.chat.presentation.chat.adapter.AdapterChatAi
import velrivio.ai.chat.presentation.chat.adapter.ListenerChat
import velrivio.ai.chat.presentation.chat.helper.PermissionHandler
import velrivio.ai.chat.presentation.chat.model.DataModelAi
import velrivio.ai.chat.presentation.chat.model.DataModelAi.StateChatMassages
import velrivio.ai.chat.presentation.chat.model.DataModelAi.StateChatMassages.*
import velrivio.ai.chat.presentation.features.data.LocalDataDefault
import velrivio.ai.chat.presentation.features.helper.Common
import velrivio.ai.chat.presentation.features.shared.ShareModule
import velrivio.ai.chat.presentation.mvvm.ChatModuleViewModel
import velrivio.ai.chat.presentation.mvvm.ChatViewModel
import velrivio.ai.chat.presentation.mvvm.FileViewModel

/**
 * Serves as the adapter's ListenerChat and as the click listener for the send, attachment and back
 * buttons, so taps on list items and on the toolbar both come back into this fragment.
 */
class FragmentChatDefault : Fragment(), ListenerChat, View.OnClickListener {

    /**
     * Assigned in onCreateView; binding throws a RuntimeException whenever this field is still
     * null.
     */
    internal var _binding: FragmentChatBinding? = null
    internal val binding get() = _binding ?: throw RuntimeException("FragmentChatBinding = null")
    private lateinit var permissionHandler: PermissionHandler
    /**
     * Shared with the activity: it carries the reset flag, the bottom-navigation toggles and the
     * authorization screen request.
     */
    private val chatModuleViewModel: ChatModuleViewModel by activityViewModels()
    private val chatViewModel: ChatViewModel by viewModels()
    internal val fileViewModel: FileViewModel by viewModels()
    internal val adapterChatAi by lazy { AdapterChatAi(this@FragmentChatDefault, null) }
    /**
     * Holds uploaded menu photo URLs keyed by slot: 1 for the food menu and 2 for the wine list. A
     * second photo for the same slot replaces the first URL instead of adding an entry, so the
     * request is sent only when both slots are filled.
     */
    private val mutableMap = mutableMapOf<Int?, String>()
    internal val fragmentCamera: FragmentCamera by lazy { FragmentCamera() }
    /**
     * Records the last state sent to the view model, so the layout listener calls hide or show
     * only on a change and not on every layout pass.
     */
    private var isBottomNavigationVisible = true
    /**
     * Set to true after the first transcript is built, so the stored on-create message is put in
     * front of the history only once per fragment instance.
     */
    private var onCreateMassages = false
    /**
     * Logs any uncaught exception from coroutines launched with it, instead of letting it crash
     * the screen.
     */
    private val chatExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Common.debugLog(this@FragmentChatDefault, "DEBUG_LOG", throwable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with Common.removeAppContext in onDestroyView.
        Common.setAppContext(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created again for each view; the click paths pass it the state that the resulting photo
        // should carry.
        permissionHandler = PermissionHandler(this@FragmentChatDefault)
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback())
        // The input row starts hidden; the chat paths later show it according to the save flag.
        isVisibility(false)
        // The save flag is true only when a non-empty SESSION argument was passed in.
        ShareModule.setSave(requireContext(), !this@FragmentChatDefault.getArgSessionId().isNullOrEmpty())
        binding.recyclerViewMessages.adapter = adapterChatAi
        adjustBottomNavVisibility(view)
        binding.toolbar.ivChatBack.setOnClickListener(this@FragmentChatDefault)
        binding.ivChatSend.setOnClickListener(this@FragmentChatDefault)
        binding.ivChatAttachment.setOnClickListener(this@FragmentChatDefault)
        // No states and init false, so the default filter is used: only IC_CHOICE_OK_AUT_AI and
        // TEXT_OK_AUT_AI items are shown.
        filterAndDisplayMessages()

        chatModuleViewModel.onReset.observe(viewLifecycleOwner) {
            if (it) {
                lifecycleScope.launch(chatExceptionHandler) { resetChat(this@FragmentChatDefault) }
                // Clears the flag right after the launch, so one true value triggers one reset
                // even if the observer is called again with the stored value.
                chatModuleViewModel.setOnReset(false)
            }
            // Runs on every emission, whether true or false.
            ShareModule.setInitAut(requireContext(), true)
        }
    }

    /**
     * Builds the request body and, for TEXT, also changes the UI: it disables send, clears the
     * input and appends the user's item. The transcript is taken before that item is added, so the
     * new message travels only in text and not in messages.
     */
    private fun getHistoryMessages(image: String? = "", typeContent: DataModelAi.TypeContent): ModelAPI.BodyPostTxt {
        val onCreateMassage: String? = if (!onCreateMassages) {
            onCreateMassages = true
            LocalDataDefault.getOnCreateMessage(requireContext())
        } else {
            null
        }

        // Transcript example: an AI item "Hi" and a user item "Pizza?" become ["<on-create
        // message>", "Your phrase: Hi", "My phrase: Pizza?"]. listOfNotNull drops the on-create
        // entry on every call after the first.
        val list = listOfNotNull(onCreateMassage, *adapterChatAi
            .currentList
            .mapNotNull {
                when {
                    // Text is checked before fileUrl. An item whose text is exactly the image-link
                    // prefix falls through to the fileUrl case, so a user photo becomes the prefix
                    // followed by the URL.
                    it.typeMessage == DataModelAi.TypeMessage.AI && it.text != null && it.text != "I sent a link to image : " -> "Your phrase: ${it.text}"
                    it.typeMessage == DataModelAi.TypeMessage.AI && it.fileUrl != null                                         -> "Your phrase: ${it.fileUrl}"
                    it.typeMessage == DataModelAi.TypeMessage.USER && it.text != null && it.text != "I sent a link to image : " -> "My phrase: ${it.text}"
                    it.typeMessage == DataModelAi.TypeMessage.USER && it.fileUrl != null                                       -> it.text + it.fileUrl
                    else                                                                                                       -> null
                }
            }.toTypedArray()
        )

        return when (typeContent) {

            DataModelAi.TypeContent.TEXT ->
                with(binding) {

                    ivChatSend.isEnabled = false

                    val lastMessages: String = binding.etChatMessage.text.toString()

                    etChatMessage.setText(null)

                    val sendText = DataModelAi(
                        text = lastMessages,
                        imageUrl = getUserUrl(),
                        state = StateChatMassages.TEXT_NOT_AUT_USER,
                        typeMessage = DataModelAi.TypeMessage.USER
                    )

                    // A new list is built so the adapter receives a fresh instance to diff instead
                    // of its own current list.
                    val newList = adapterChatAi.currentList + sendText

                    adapterChatAi.submitList(newList) {
                        recyclerViewMessages.scrollToPosition(adapterChatAi.currentList.size - 1)
                    }
                    ModelAPI.BodyPostTxt(
                        messages = list,
                        text = lastMessages
                    ).also { Common.debugLog(this@FragmentChatDefault, "DEBUG_LOG", it) }
                }

            // This branch changes no views; the uploaded URL is sent as text after the fixed
            // prefix.
            DataModelAi.TypeContent.IMAGE ->
                ModelAPI.BodyPostTxt(
                    messages = list,
                    text = "I sent a link to image : " + image
                ).also { Common.debugLog(this@FragmentChatDefault, "DEBUG_LOG", it) }

        }
    }

    /**
     * Explicit states take priority over the init flag. For example, VELRIVIO_PHOTO passes
     * ITEM_SEND_PHOTO and ITEM_SEND_PHOTO_TXT, so only those items are appended. Without states,
     * init together with initAut also admits TEXT_OK_AUT_INIT_AI; every other case uses the same
     * two-state filter.
     */
    fun filterAndDisplayMessages(
        init: Boolean = false,
        vararg state: DataModelAi.StateChatMassages
    ) {
        lifecycleScope.launch(chatExceptionHandler) {

            val context = requireContext()
            // The preferences are read on the main dispatcher before the filtering work moves to
            // Default.
            val initAut = ShareModule.isInitAut(context)
            val isSave = ShareModule.isSave(context)

            val filter: (DataModelAi) -> Boolean =
                when {
                    state.isNotEmpty()      -> { it ->
                        when (it.state) {
                            in state -> true
                            else     -> false
                        }
                    }

                    init && initAut         -> { it ->
                        when (it.state) {
                            StateChatMassages.TEXT_OK_AUT_INIT_AI,
                            StateChatMassages.IC_CHOICE_OK_AUT_AI,
                            StateChatMassages.TEXT_OK_AUT_AI -> true

                            else                             -> false
                        }
                    }

                    init && !initAut        -> { it ->
                        when (it.state) {
                            StateChatMassages.IC_CHOICE_OK_AUT_AI,
                            StateChatMassages.TEXT_OK_AUT_AI -> true

                            else                             -> false
                        }
                    }

                    else                    -> { it ->
                        when (it.state) {
                            StateChatMassages.IC_CHOICE_OK_AUT_AI,
                            StateChatMassages.TEXT_OK_AUT_AI -> true

                            else                             -> false
                        }
                    }
                }

            // filterMessages runs on Default; the loop body runs back in lifecycleScope, so
            // adapter and view calls stay on the main thread.
            for (item in withContext(Dispatchers.Default) {
                filterMessages(
                    states = state,
                    context = context,
                    isSave = isSave,
                    filter = filter
                )
            }) {
                // The items appear one by one, 350 ms apart, instead of all at once.
                delay(350L)
                // Each item is added to the adapter's latest list, so items submitted elsewhere
                // during the delays are kept.
                val list = adapterChatAi.currentList.toMutableList().apply { add(item) }
                adapterChatAi.submitList(list) { binding.recyclerViewMessages.smoothScrollToPosition(list.size - 1) }
            }
        }
    }

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Treats the keyboard as open when more than 15% of the root height lies below the visible
     * frame. Example: a root of 2000 px with visible bottom 1100 gives a difference of 900, which
     * is over 300, so the bottom navigation is hidden.
     */
    private fun adjustBottomNavVisibility(view: View) = ViewTreeObserver.OnGlobalLayoutListener {
        val visibleRect = Rect().also { view.getWindowVisibleDisplayFrame(it) }
        val heightDiff = view.rootView.height - visibleRect.bottom
        val isKeyboardVisible = heightDiff > view.rootView.height * 0.15
        if (isKeyboardVisible && isBottomNavigationVisible) {
            chatModuleViewModel.hideBottomNav().also {
                isBottomNavigationVisible = false
                binding.recyclerViewMessages.smoothScrollToPosition(adapterChatAi.currentList.size)
            }
        } else if (!isKeyboardVisible && !isBottomNavigationVisible) {
            chatModuleViewModel.showBottomNav().also {
                isBottomNavigationVisible = true
                binding.recyclerViewMessages.smoothScrollToPosition(adapterChatAi.currentList.size)
            }
        }
    }.let { globalLayoutListener = it; view.viewTreeObserver.addOnGlobalLayoutListener(it) }

    private fun isVisibility(isClick: Boolean) = with(binding) {
        etChatMessage.isVisible = isClick           // чат
        ivChatSend.isVisible = isClick              // чат
        ivChatAttachment.isVisible = isClick        // файл
        // isInvisible hides the search icon but keeps its layout space.
        toolbar.ivSearch.isInvisible = true
    }

    /**
     * The session is the SESSION argument if it is non-blank, otherwise the stored session; if
     * neither exists, the method returns before any upload. A null file also does nothing, because
     * no multipart is built.
     */
    internal fun uploadImageAndSave(file: File?,  dataModelAi: DataModelAi, state: StateChatMassages? = null) {
        val context: Context          = requireContext()
        var getSessionId: String      = getArgSessionId().takeIf { !it.isNullOrBlank() } ?: ShareModule.getSessionId(context) ?: return
        // Maps each photo state back to the prompt state whose item list is searched; for
        // IMG_AUT_USER the state stays the same.
        val getState: StateChatMassages? = when (state) {
            null                                      -> null
            StateChatMassages.ITEM_FOOD_MENU_USER_PHOTO -> ITEM_FOOD_MENU
            StateChatMassages.ITEM_WINE_LIST_USER_PHOTO -> ITEM_WINE_LIST
            StateChatMassages.IMG_AUT_USER            -> IMG_AUT_USER
            else                                      -> null
        }
        // Slot key used in mutableMap: 1 for the food menu; 2 for the wine list and for
        // IMG_AUT_USER, though IMG_AUT_USER never reaches the menu branch.
        val getMenuListPosition: Int? = when (state) {
            StateChatMassages.ITEM_FOOD_MENU_USER_PHOTO -> 1
            StateChatMassages.ITEM_WINE_LIST_USER_PHOTO,
            StateChatMassages.IMG_AUT_USER            -> 2
            else                                      -> null
        }

        val multiPart = file?.let { Common.toMultipart(it) }

        multiPart?.let {
            fileViewModel.postSaveFile(
                session = getSessionId,
                body = multiPart
            ) { dataFile ->
                when (dataFile?.tag) {

                    // Loading updates are ignored; only the final tag is acted on.
                    ResultHttp.LOADING -> {
                        return@postSaveFile
                    }

                    ResultHttp.OK      -> {
                        val getItemList: MutableList<DataModelAi> = withContext(Dispatchers.IO) { listForState(getState, this@FragmentChatDefault) }.toMutableList()

                        // The item is matched by equality with dataModelAi. If no item matches,
                        // nothing is updated or sent.
                        getItemList.withIndex().find { it.value == dataModelAi }?.let {

                            val dataModelAiClick = getItemList[it.index]

                            val lastUserMessage = requireContext().let { context ->
                                when (state) {
                                    ITEM_FOOD_MENU_USER_PHOTO -> context.getString(R.string.foodMenuUploaded)
                                    ITEM_WINE_LIST_USER_PHOTO -> context.getString(R.string.wineListUploaded)
                                    IMG_AUT_USER   -> "I sent a link to image : "
                                    else           -> null
                                }
                            }

                            val newData = dataModelAiClick.copy(
                                text = lastUserMessage,
                                fileUrl = dataFile.result?.url,
                                resultHttp = ResultHttp.OK
                            )

                            getItemList[it.index] = newData

                            // Built before the list is submitted again. This call also uses up the
                            // one-time on-create message if it has not been sent yet.
                            val getLastUserMessage = getHistoryMessages(dataFile.result?.url, DataModelAi.TypeContent.IMAGE)

                            adapterChatAi.submitList(getItemList) { binding.recyclerViewMessages.smoothScrollToPosition(it.index) }

                            // Texts of all TEXT-type items, with the image-link prefix inserted at
                            // index 0.
                            val lastAiMessage: MutableList<String> = getItemList
                                .filter { item -> item.contentType == DataModelAi.TypeContent.TEXT }
                                .mapNotNull { item -> item.text }
                                .toMutableList().also { list -> list.add(0, "I sent a link to image : ") }

                            if (getState == ITEM_FOOD_MENU || getState == ITEM_WINE_LIST) {

                                with(getItemList[it.index].fileUrl) {
                                    if (this != null) {
                                        mutableMap[getMenuListPosition] = this
                                    }
                                }

                                // Sent only once both slot 1 and slot 2 are filled. The map is
                                // then cleared, so the next pair starts empty.
                                if (mutableMap.size == 2) {
                                    sendImageRequest(
                                        getSessionId,
                                        ModelAPI.BodyPostImg(
                                            imageUrls = mutableMap.map { it.value }.toList(),
                                            type = "menu",
                                            messages = lastAiMessage
                                        )
                                    )
                                    mutableMap.clear()
                                    // The input row is shown only after a request has been sent,
                                    // and only if the save flag is set.
                                    isVisibility(ShareModule.isSave(requireContext()))
                                }
                            }
                            else if (state == IMG_AUT_USER) {
                                // A user-attached photo goes out as a text request whose text is
                                // the prefix followed by the URL.
                                sendTextRequest(getLastUserMessage)
                            }
                            else {
                                // Reached when state is null or has no mapping; sends one URL, or
                                // an empty string if the upload returned none.
                                sendImageRequest(
                                    getSessionId,
                                    ModelAPI.BodyPostImg(
                                        imageUrls = listOf(getItemList[it.index].fileUrl ?: ""),
                                        messages = lastAiMessage
                                    )
                                )
                                isVisibility(ShareModule.isSave(requireContext()))
                            }
                        }
                        return@postSaveFile
                    }

                    else               -> {
                        // Any other tag, including a null result, removes the matching item from
                        // the current list. If no item matches, the index is null, nothing is
                        // removed, and the list is submitted again unchanged.
                        deleteItem(DataModelAi.Commands.Delete.ITEM_CURRENT, adapterChatAi.currentList.withIndex().find { itemData -> itemData.value == dataModelAi }?.index)
                    }
                }
            }
        }
    }

    private fun sendImageRequest(session: String, getResponse: ModelAPI.BodyPostImg) {

        // A new holder is made for each request, so every callback of that one request shares the
        // same slot.
        val getErrorMessage = Ref.ObjectRef<DataModelAi>()

        chatViewModel.getResponseImg(session, getResponse) {
            handleImageResponse(it, getErrorMessage, this@FragmentChatDefault)
        }
    }

    /**
     * The session is the non-blank argument or, failing that, the stored session, which may be
     * null.
     */
    private fun sendTextRequest(getResponse: ModelAPI.BodyPostTxt) {
        val sessionId = if (!getArgSessionId().isNullOrBlank()) getArgSessionId() else ShareModule.getSessionId(requireContext())
        chatViewModel.getResponseTxt(sessionId, getResponse) {
            when (it?.tag) {
                // Appends a loading placeholder; the OK branch later fills this last item.
                ResultHttp.LOADING -> {
                    val newList = adapterChatAi.currentList.toMutableList().apply {
                        add(it.toDataModelAiLoading())
                    }
                    adapterChatAi.submitList(newList) { binding.recyclerViewMessages.smoothScrollToPosition(adapterChatAi.currentList.size) }
                }

                ResultHttp.OK      -> {
                    // The callback can suspend; this one-second pause comes before the reply
                    // replaces the placeholder.
                    delay(1000)
                    // Example: [..., user "Hi", loading] becomes [..., user "Hi", copy of the
                    // loading item with text = the response and resultHttp = OK]. A null response
                    // leaves the list unchanged, but finishTextRequest still runs.
                    it.result?.response?.let { response ->
                        val lastAdapter = adapterChatAi.currentList.toMutableList()
                        lastAdapter.lastOrNull()?.copy(
                            text = response,
                            resultHttp = ResultHttp.OK
                        )?.let { item ->
                            lastAdapter[adapterChatAi.currentList.size - 1] = item
                            adapterChatAi.submitList(lastAdapter) { binding.recyclerViewMessages.smoothScrollToPosition(lastAdapter.size) }
                        }
                    }

                    withContext(Dispatchers.Main) { finishTextRequest(this@FragmentChatDefault) }
                }

                else               -> {
                    // On error or a null result, the last item, the placeholder, is removed before
                    // the error is shown.
                    deleteItem(DataModelAi.Commands.Delete.ITEM_END)
                    withContext(Dispatchers.Main) { showRequestError(this@FragmentChatDefault) }
                }
            }
        }
    }

    override fun onClickCallBack(
        position: Int,
        data: DataModelAi,
        choseData: DataModelAi.ChoseData?
    ) {
        // Updates the save flag on every item tap before routing the tap.
        ShareModule.setSave(requireContext(), (!getArgSessionId().isNullOrBlank() && !getArgSessionId().isNullOrBlank()) || !ShareModule.getSessionId(requireContext()).isNullOrBlank())

        when (choseData?.choseType) {
            // With no choice data, the item's state decides the action. The camera requests pass
            // the photo state that uploadImageAndSave later maps back to a prompt.
            null                                 -> when (data.state) {
                IC_NOT_AUT_AI   -> chatModuleViewModel.showAuthorizationFragment(Constant.FragmentType.CHAT_DEFAULT_AI)
                ITEM_SEND_PHOTO -> permissionHandler.requestCameraPermission(IMG_AUT_USER)
                ITEM_WINE_LIST  -> permissionHandler.requestCameraPermission(ITEM_WINE_LIST_USER_PHOTO, DataModelAi.TypeMessage.USER)
                ITEM_FOOD_MENU  -> permissionHandler.requestCameraPermission(ITEM_FOOD_MENU_USER_PHOTO, DataModelAi.TypeMessage.USER)
                else            -> Unit
            }
            DataModelAi.ChoseType.VELRIVIO_CHAT -> {

                // Appends the chosen text as an ITEM_SEND_PHOTO_TXT item; the input row is updated
                // either way.
                if (choseData.data != null) {

                    val dataModelAi = LocalDataDefault.toConverterDataModelAi(
                        state = ITEM_SEND_PHOTO_TXT,
                        text = choseData.data
                    )

                    val newItemList = adapterChatAi.currentList.toMutableList().apply { add(dataModelAi) }

                    adapterChatAi.submitList(newItemList) { binding.recyclerViewMessages.smoothScrollToPosition(adapterChatAi.currentList.size) }
                }

                isVisibility(ShareModule.isSave(requireContext()))
            }

            // Shows the wine and food header and both menu prompts, matching the two-slot upload
            // in uploadImageAndSave.
            DataModelAi.ChoseType.ITEM_WINE_LIST -> filterAndDisplayMessages(false, StateChatMassages.ITEM_WINE_FOOD_HEADER, StateChatMassages.ITEM_WINE_LIST, StateChatMassages.ITEM_FOOD_MENU)

            DataModelAi.ChoseType.VELRIVIO_PHOTO -> filterAndDisplayMessages(false, StateChatMassages.ITEM_SEND_PHOTO, StateChatMassages.ITEM_SEND_PHOTO_TXT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        globalLayoutListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        Common.removeAppContext()
        // Clears the local "photos" and "gallery" folders each time the view is destroyed.
        fileViewModel.clearFilesInFolder(requireActivity(), "photos", "gallery")
    }

    /**
     * ITEM_END drops the last item. ITEM_CURRENT drops the item at index; it defaults to 0, and
     * null skips removal. ITEM_STATE drops the last item whose state matches, so states [A, B, A]
     * with A removes index 2. An empty list is submitted again unchanged. The method returns the
     * submitted list.
     */
    internal fun deleteItem(delete: DataModelAi.Commands.Delete, index: Int? = 0, states: DataModelAi.StateChatMassages? = null): MutableList<DataModelAi> {
        val newItemList = adapterChatAi.currentList.toMutableList().also {
            if (it.isNotEmpty()) {
                when (delete) {
                    DataModelAi.Commands.Delete.ITEM_END     -> it.removeAt(it.size - 1)
                    DataModelAi.Commands.Delete.ITEM_CURRENT -> if (index != null) it.removeAt(index)
                    DataModelAi.Commands.Delete.ITEM_STATE   -> it.withIndex().findLast { itemAi -> itemAi.value.state == states }?.let { item -> it.removeAt(item.index) }
                }
            }
        }

        adapterChatAi.submitList(newItemList) {
            // Guards the scroll, because an empty list has no last position.
            if (newItemList.isNotEmpty()) {
                binding.recyclerViewMessages.smoothScrollToPosition(newItemList.size - 1)
            }
        }
        return newItemList
    }

    private fun onBackPressedCallback() = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isAdded && parentFragmentManager.backStackEntryCount > 0) {
                parentFragmentManager.popBackStack()
            } else {
                // Disabling itself first keeps the activity's back handling from coming back into
                // this callback.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // getHistoryMessages runs first, so the input is read, cleared and appended as a user
            // item before the request starts.
            binding.ivChatSend.id        -> sendTextRequest(getHistoryMessages(typeContent = DataModelAi.TypeContent.TEXT))
            binding.ivChatAttachment.id  -> permissionHandler.requestCameraPermission(IMG_AUT_USER, DataModelAi.TypeMessage.USER)
            binding.toolbar.ivChatBack.id -> parentFragmentManager.popBackStack()
        }
    }

    /**
     * Returns an empty string when there are no arguments, no USER_IMG key, or a null value.
     */
    private fun getUserUrl(): String = arguments?.let {
        when {
            it.containsKey("USER_IMG") -> it.getString("USER_IMG") ?: ""
            else                       -> ""
        }
    } ?: ""

    /**
     * Used throughout as the first choice for the session, ahead of the stored session.
     */
    private fun getArgSessionId(): String? = arguments?.getString("SESSION")
}
