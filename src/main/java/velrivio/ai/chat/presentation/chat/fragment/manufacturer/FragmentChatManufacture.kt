/*
 * Runs a chat screen with a manufacturer-specific AI. It plays scripted messages from
 * LocalDataManufacturer into the list, and it sends typed text or an uploaded image link, together
 * with the earlier conversation, through ChatViewModel. A request starts in onClick or in the
 * upload result, goes through getHistoryMessages, which builds the body from the adapter's current
 * list, and then into sendTextRequest, which adds a loading item and later replaces the last item
 * with the reply. The adapter's current list is the shared state: every change copies it, edits
 * the copy and submits it again. The session id comes from the "SESSION" argument when that is not
 * blank, and otherwise from ShareModule.
 */
package velrivio.ai.chat.presentation.chat.fragment.manufacturer

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import velrivio.ai.chat.data.model.ModelAPI
import velrivio.ai.chat.data.model.ResultHttp
import velrivio.ai.chat.databinding.FragmentChatBinding
import velrivio.ai.chat.presentation.Constant
import velrivio.ai.chat.presentation.camera.fragment.FragmentCamera
import velrivio.ai.chat.presentation.chat.adapter.AdapterChatAi
import velrivio.ai.chat.presentation.chat.adapter.ListenerChat
import velrivio.ai.chat.presentation.chat.helper.PermissionHandler
import velrivio.ai.chat.presentation.chat.model.DataModelAi
import velrivio.ai.chat.presentation.features.data.LocalDataDefault
import velrivio.ai.chat.presentation.features.data.LocalDataManufacturer
import velrivio.ai.chat.presentation.features.helper.Common
import velrivio.ai.chat.presentation.features.shared.ShareModule
import velrivio.ai.chat.presentation.mvvm.ChatModuleViewModel
import velrivio.ai.chat.presentation.mvvm.ChatViewModel
import velrivio.ai.chat.presentation.mvvm.FileViewModel

class FragmentChatManufacture : Fragment(), ListenerChat, View.OnClickListener {

    /**
     * Set in onCreateView; binding throws a RuntimeException whenever it is read while this is
     * still null.
     */
    internal var _binding: FragmentChatBinding? = null
    internal val binding: FragmentChatBinding
        get() {
            return _binding ?: throw RuntimeException("FragmentChatBinding = null")
        }

    /**
     * Makes sure the LocalDataDefault on-create message is put at the head of the history only in
     * the first request body this instance builds.
     */
    private var onCreateMassages: Boolean = false
    private lateinit var permissionHandler: PermissionHandler
    private val chatModuleViewModel: ChatModuleViewModel by activityViewModels()
    private val chatViewModel: ChatViewModel by viewModels()
    internal val fileViewModel: FileViewModel by viewModels()
    /**
     * Created on first use and reads the MANUFACTURER_IMG argument at that moment; this fragment
     * acts as its ListenerChat for item clicks.
     */
    internal val adapterChatAi: AdapterChatAi by lazy { AdapterChatAi(this, getManufacturerImg()) }

    /**
     * Remembers the last keyboard state, so the layout listener scrolls only when the state flips
     * and not on every layout pass.
     */
    private var isBottomNavigationVisible = true
    /**
     * Kept in a field so onDestroyView can unregister it.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    internal val fragmentCamera: FragmentCamera by lazy { FragmentCamera() }

    /**
     * Attached to each coroutine this fragment launches; a thrown exception only has its message
     * logged, and the work is not retried.
     */
    private val chatExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Common.debugLog(this@FragmentChatManufacture, "DEBUG_LOG_ERROR", exception.message)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Gives Common a context for the time this fragment is in use; onDestroyView clears it
        // again.
        Common.setAppContext(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new PermissionHandler is made each time a view is created, because onCreateView can
        // run more than once for the same fragment.
        permissionHandler = PermissionHandler(this)
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed together with the view and is
        // never registered twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback())

        isVisibility()

        // The save flag becomes true only when a non-empty SESSION argument was passed in.
        ShareModule.setSave(requireContext(), !getArgSessionId().isNullOrEmpty())

        with(binding) {
            toolbar.tvChatTitle.text = getManufacturerName()
            recyclerViewMessages.adapter = adapterChatAi
        }

        adjustBottomNavVisibility(view)

        with(binding) {
            toolbar.ivChatBack.setOnClickListener(this@FragmentChatManufacture)
            ivChatSend.setOnClickListener(this@FragmentChatManufacture)
            ivChatAttachment.setOnClickListener(this@FragmentChatManufacture)
        }

        // First replay, with no explicit states and no reset; which messages appear depends on the
        // save flag written above.
        filterAndDisplayMessages()

        val onResetLiveData =
            chatModuleViewModel.onReset

        // On a reset, onReset is set back to false right away, and the replay in reset mode runs
        // only 1200 ms later; setInitAut(true) runs for every emission, including false ones.
        onResetLiveData.observe(viewLifecycleOwner) { isReset ->
            if (isReset) {
                lifecycleScope.launch(chatExceptionHandler) {
                    delay(1200L)
                    filterAndDisplayMessages(isReset = true)
                }
                chatModuleViewModel.setOnReset(value = false)
            }
            ShareModule.setInitAut(requireContext(), newValue = true)
        }
    }


    /**
     * Turns the adapter's messages into history lines. AI text "Hi" becomes "Your phrase: Hi" and
     * user text "Hello" becomes "My phrase: Hello". A user image item with the marker text and
     * fileUrl "u" becomes the marker followed by "u". Items that match no case are left out.
     */
    private fun getHistoryMessages(
        url: String? = "", typeContent: DataModelAi.TypeContent
    ): ModelAPI.BodyPostTxt {
        // Holds either the one on-create message, on the first call, or nothing.
        val list: MutableList<String> = listOfNotNull(
            if (!onCreateMassages) {
                onCreateMassages = true
                LocalDataDefault.getOnCreateMessage(
                    context = requireContext()
                )
            } else null
        ).toMutableList()

        // The history is read before the TEXT branch appends the new user message, so the typed
        // text travels only in the body's text field and not in messages.
        list.addAll(adapterChatAi.currentList.mapNotNull { item ->
            when {
                item.typeMessage == DataModelAi.TypeMessage.AI
                        && item.text != null
                        && item.text != "I sent a link to image : " -> "Your phrase: ${item.text}"

                item.typeMessage == DataModelAi.TypeMessage.AI
                        && item.fileUrl != null -> "Your phrase: ${item.fileUrl}"

                item.typeMessage == DataModelAi.TypeMessage.USER
                        && item.text != null
                        && item.text != "I sent a link to image : " -> "My phrase: ${item.text}"

                item.typeMessage == DataModelAi.TypeMessage.USER
                        && item.fileUrl != null -> "${item.text}${item.fileUrl}"

                else -> null
            }
        })

        return when (typeContent) {
            DataModelAi.TypeContent.TEXT -> {
                // Disabled until sendTextRequest gets an OK or a failure; the input is cleared
                // once its text has been captured.
                binding.ivChatSend.isEnabled = false
                val nowMassage = binding.etChatMessage.text.toString()
                binding.etChatMessage.text = null
                adapterChatAi.submitList(adapterChatAi.currentList +
                        DataModelAi(
                            text = nowMassage,
                            imageUrl = getUserUrl(),
                            state = DataModelAi.StateChatMassages.TEXT_NOT_AUT_USER,
                            typeMessage = DataModelAi.TypeMessage.USER,
                        )
                ){
                    // Scrolling in the commit callback makes sure the new item already exists at
                    // that index.
                    binding.recyclerViewMessages.scrollToPosition(adapterChatAi.currentList.size - 1)
                }
                val dataPost = ModelAPI.BodyPostTxt(messages = list, text = nowMassage)
                Common.debugLog(this, "DEBUG_LOG", dataPost)
                dataPost
            }

            // The IMAGE branch changes nothing in the UI; the uploaded URL is added after the
            // marker phrase that the history filter above skips.
            DataModelAi.TypeContent.IMAGE -> {
                val dataPost = ModelAPI.BodyPostTxt(
                    messages = list, text = "I sent a link to image : $url"
                )
                Common.debugLog(this, "DEBUG_LOG", dataPost)
                dataPost
            }
        }
    }

    /**
     * Picks scripted messages and appends them one at a time, 350 ms apart. Explicit states win.
     * Otherwise a saved session shows the OK_AUT states, and an unsaved one shows TEXT_NOT_AUT_AI
     * and IC_NOT_AUT_AI.
     */
    private fun filterAndDisplayMessages(
        isReset: Boolean = false,
        vararg massages: DataModelAi.StateChatMassages
    ) {
        lifecycleScope.launch(chatExceptionHandler) {
            val context = requireContext()
            val isAut = ShareModule.isInitAut(context)
            val isSave = ShareModule.isSave(context)

            // Chooses which messages of a saved session are shown
            val shouldIncludeItem: (DataModelAi) -> Boolean = {
                when {
                    massages.isNotEmpty() -> it.state in massages

                    // Example: a reset while authorised also shows TEXT_OK_AUT_INIT_AI, which
                    // gives three states instead of two.
                    isReset && isAut ->
                        it.state in listOf(
                            DataModelAi.StateChatMassages.TEXT_OK_AUT_INIT_AI,
                            DataModelAi.StateChatMassages.IC_CHOICE_OK_AUT_AI,
                            DataModelAi.StateChatMassages.TEXT_OK_AUT_AI,
                        )

                    isReset && !isAut ->
                        it.state in listOf(
                            DataModelAi.StateChatMassages.IC_CHOICE_OK_AUT_AI,
                            DataModelAi.StateChatMassages.TEXT_OK_AUT_AI,
                        )

                    else ->
                        it.state in listOf(
                            DataModelAi.StateChatMassages.IC_CHOICE_OK_AUT_AI,
                            DataModelAi.StateChatMassages.TEXT_OK_AUT_AI
                        )
                }
            }

            // The scripted list is loaded and filtered off the main thread; the loop below runs
            // back on lifecycleScope's main dispatcher.
            val filteredList = withContext(Dispatchers.Default) {
                when {
                    massages.isNotEmpty() ->
                        LocalDataManufacturer.getListAiOnCreateManufacture(context)
                            .filter { it.state in massages.toList() }

                    isSave ->
                        LocalDataManufacturer.getListAiOnCreateManufacture(context)
                            .filter(shouldIncludeItem)

                    else ->
                        LocalDataManufacturer.getListAiOnCreateManufacture(context)
                            .filter {
                                val states = listOf(
                                    DataModelAi.StateChatMassages.TEXT_NOT_AUT_AI,
                                    DataModelAi.StateChatMassages.IC_NOT_AUT_AI
                                )
                                it.state in states
                            }
                }
            }
            filteredList.forEach { item ->
                delay(350)
                // The current list is read again on each step, so messages added during the 350 ms
                // pauses are kept and not overwritten.
                val listCopy = adapterChatAi.currentList.toMutableList()
                listCopy.add(item)
                adapterChatAi.submitList(listCopy) {
                    val size = listCopy.size - 1
                    binding.recyclerViewMessages.smoothScrollToPosition(size)
                }
            }
        }
    }

    /**
     * Shows the input row and hides the search icon; INVISIBLE keeps the icon's space in the
     * toolbar layout.
     */
    private fun isVisibility() {
        with(binding) {
            etChatMessage.visibility = View.VISIBLE
            ivChatSend.visibility = View.VISIBLE
            ivChatAttachment.visibility = View.VISIBLE

            toolbar.ivSearch.visibility = View.INVISIBLE
        }
    }

    /**
     * Uploads the file for the session and then turns the placeholder item dataModelAi into a sent
     * image message. A null file posts nothing. With no session id from either source, the method
     * returns before anything happens. Any tag other than LOADING or OK, null included, removes
     * the placeholder.
     */
    internal fun uploadImageAndSave(
        file: File?,
        dataModelAi: DataModelAi,
        state: DataModelAi.StateChatMassages? = null
    ) {
        val multipartBody = file?.let { Common.toMultipart(it) }
        val sessionId = getArgSessionId()?.takeIf { it.isNotBlank() }
            ?: ShareModule.getSessionId(requireContext()) ?: return
        multipartBody?.let {
                fileViewModel.postSaveFile(
                   session = sessionId, body = it
                ) { resultFileSave ->
                    when(resultFileSave?.tag){
                        ResultHttp.LOADING -> {}
                        ResultHttp.OK -> {
                            val listCopy = adapterChatAi.currentList.toMutableList()
                            // The placeholder is found by equality; if no item is equal, nothing
                            // is replaced and no text request is sent.
                            val itemPosition = listCopy.withIndex().firstOrNull { it.value == dataModelAi }?.index
                            // Built before the placeholder is replaced, so the history holds the
                            // item as it was before the upload.
                            val resultBodyPostTxt = getHistoryMessages(resultFileSave.result?.url, DataModelAi.TypeContent.IMAGE)

                            itemPosition?.let {
                                val itemDataModelAi = listCopy[it]
                                val context = requireContext()
                                // The message text depends on the caller's state; any other state,
                                // or none, leaves the item's text null.
                                val resultMassage = state?.let { chatState ->
                                    when (chatState) {
                                        DataModelAi.StateChatMassages.ITEM_FOOD_MENU_USER_PHOTO -> context.getString(velrivio.ai.chat.R.string.foodMenuUploaded)
                                        DataModelAi.StateChatMassages.ITEM_WINE_LIST_USER_PHOTO -> context.getString(velrivio.ai.chat.R.string.wineListUploaded)
                                        DataModelAi.StateChatMassages.IMG_AUT_USER -> "I sent a link to image : "
                                        else -> null
                                    }
                                }

                                val itemDataImgePostTxt = itemDataModelAi.copy(
                                    text = resultMassage,
                                    fileUrl = resultFileSave.result?.url,
                                    resultHttp = ResultHttp.OK
                                )
                                val newItemList = listCopy.apply { set(it, itemDataImgePostTxt) }
                                adapterChatAi.submitList(newItemList){
                                    // Here it is the placeholder's index from the enclosing let,
                                    // because the commit callback itself takes no argument.
                                    binding.recyclerViewMessages.smoothScrollToPosition(it)
                                }

                                sendTextRequest(resultBodyPostTxt)
                                isVisibility()
                            }
                        }
                    else -> {
                        // When the item is not found the position is null, so deleteItem removes
                        // nothing and only submits the list again.
                        val itemPosition = adapterChatAi.currentList.withIndex().firstOrNull { it.value == dataModelAi }?.index
                        deleteItem(DataModelAi.Commands.Delete.ITEM_CURRENT, itemPosition)
                    }
                }
            }
        }
    }
    /**
     * Sends the body and runs the response callback. LOADING appends a loading item. OK waits 1000
     * ms and then replaces the last list item, whatever it is by then, with the reply text. Any
     * other result removes the last item. OK and failure both enable the send button again on the
     * main thread.
     */
    private fun sendTextRequest(dataPostTxt: ModelAPI.BodyPostTxt) {
        val sessionId =
            getArgSessionId().takeIf { !it.isNullOrBlank() } ?: ShareModule.getSessionId(requireContext())
        val idManufacture =  getManufacturerId()
        chatViewModel.getResponseManufactureTxt(sessionId, dataPostTxt, idManufacture) { responseTxt ->
            when (responseTxt?.tag) {
                ResultHttp.LOADING -> {
                    adapterChatAi.submitList(adapterChatAi.currentList + responseTxt.toDataModelAiLoading()) {
                        val sizeItem = adapterChatAi.currentList.size
                        binding.recyclerViewMessages.smoothScrollToPosition(sizeItem)
                    }
                }
                ResultHttp.OK -> {
                    // delay works here because the callback runs as a suspending block.
                    delay(1000L)
                    responseTxt.result?.response?.let { response ->
                        val currentItemTransform = adapterChatAi.currentList.lastOrNull()?.copy(
                            text = response, resultHttp = ResultHttp.OK
                        )
                        currentItemTransform?.let { noneItem ->
                            adapterChatAi.submitList(adapterChatAi.currentList.toMutableList()
                                .apply {
                                    set(adapterChatAi.currentList.size - 1, noneItem)
                                }
                            ) {
                                val sizeItem = adapterChatAi.currentList.size
                                binding.recyclerViewMessages.smoothScrollToPosition(sizeItem)
                            }
                        }
                    }
                    withContext(Dispatchers.Main) {
                        binding.ivChatSend.isEnabled = true
                    }
                }
                else -> {
                    deleteItem(DataModelAi.Commands.Delete.ITEM_END)
                    withContext(Dispatchers.Main) {
                        binding.ivChatSend.isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Records whether a session exists: true for a non-blank SESSION argument, otherwise whether
     * ShareModule's id is non-blank, and false if neither exists. Then it acts on what was tapped.
     */
    override fun onClickCallBack(position: Int, data: DataModelAi, choseData: DataModelAi.ChoseData?) {
        val isSave = getArgSessionId()
            ?.takeIf { it.isNotBlank() }
            ?.let { true }
            ?: ShareModule.getSessionId(requireContext())?.isNotBlank()
            ?: false

        ShareModule.setSave(requireContext(), isSave)

        when {
            // A tap with no choice does something only on IC_NOT_AUT_AI items, which open the
            // authorization screen; other states are ignored.
            choseData == null || choseData.choseType == null -> when (data.state) {
                DataModelAi.StateChatMassages.IC_NOT_AUT_AI -> chatModuleViewModel.showAuthorizationFragment(
                    Constant.FragmentType.CHAT_MANUFACTURE_AI
                )
                else -> {

                }
            }

            else -> when (choseData.choseType) {
                // Shows the wine list and food menu entries by replaying only these scripted
                // states.
                DataModelAi.ChoseType.ITEM_WINE_LIST -> filterAndDisplayMessages(
                    false, DataModelAi.StateChatMassages.ITEM_WINE_FOOD_HEADER,
                    DataModelAi.StateChatMassages.ITEM_WINE_LIST,
                    DataModelAi.StateChatMassages.ITEM_FOOD_MENU
                )

                DataModelAi.ChoseType.VELRIVIO_PHOTO -> filterAndDisplayMessages(
                    false, DataModelAi.StateChatMassages.ITEM_SEND_PHOTO,
                    DataModelAi.StateChatMassages.ITEM_SEND_PHOTO_TXT
                )

                DataModelAi.ChoseType.VELRIVIO_CHAT -> {

                    // The chosen data is turned into ITEM_SEND_PHOTO_TXT messages and appended;
                    // the input row is shown even when data is null.
                    choseData.data?.let {
                        val packageChats =
                            LocalDataDefault.toConverterDataModelAi(
                                DataModelAi.StateChatMassages.ITEM_SEND_PHOTO_TXT, it
                            )
                        adapterChatAi.submitList(adapterChatAi.currentList + packageChats) {
                            val sizeItem = adapterChatAi.currentList.size
                            binding.recyclerViewMessages.smoothScrollToPosition(sizeItem)
                        }
                    }
                    isVisibility()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters the keyboard listener and clears the field, so it is not kept past the view.
        globalLayoutListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
        Common.removeAppContext()
    }

    /**
     * Removes one item from a copy of the list and submits it. ITEM_CURRENT removes at position,
     * and a null position removes nothing. ITEM_END removes the last item. ITEM_STATE removes the
     * last item whose state matches. An empty list is submitted unchanged.
     */
    private fun deleteItem(
        operation: DataModelAi.Commands.Delete,
        position: Int? = 0,
        stateMassege: DataModelAi.StateChatMassages? = null
    ): List<DataModelAi> {
        val listCopy = adapterChatAi.currentList.toMutableList()
        if (listCopy.isNotEmpty())
            when (operation) {
                DataModelAi.Commands.Delete.ITEM_CURRENT -> {
                    position?.let { listCopy.removeAt(it) }
                }

                DataModelAi.Commands.Delete.ITEM_END -> {
                    listCopy.removeAt(listCopy.size - 1)
                }

                DataModelAi.Commands.Delete.ITEM_STATE -> {
                    listCopy.apply {
                        val index = listCopy.withIndex()
                            .findLast { it.value.state == stateMassege }
                        index?.let { removeAt(it.index) }
                    }
                }
            }
        adapterChatAi.submitList(listCopy) {
            // Guarded because an empty list has no valid index to scroll to.
            if (listCopy.isNotEmpty())
                binding.recyclerViewMessages.smoothScrollToPosition(listCopy.size - 1)
        }
        return listCopy
    }

    /**
     * Treats the soft keyboard as open when the part of the root view below the visible frame is
     * taller than 15% of the root height. Example: root 2000 px and visible bottom 1200 gives 800
     * > 300, which means open.
     */
    private fun adjustBottomNavVisibility(view: View) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - r.bottom

            val value = screenHeight * 0.15

            // Each direction scrolls to the end only once per change of state.
            if (keypadHeight > value) {
                if (isBottomNavigationVisible) {
                    isBottomNavigationVisible = false
                    binding.recyclerViewMessages.smoothScrollToPosition(adapterChatAi.currentList.size)
                }
            } else {
                if (!isBottomNavigationVisible) {
                    isBottomNavigationVisible = true
                    binding.recyclerViewMessages.smoothScrollToPosition(adapterChatAi.currentList.size)
                }
            }
        }
        globalLayoutListener = listener
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Pops this fragment's back stack while entries remain. Otherwise the callback disables itself
     * first, so the call it forwards reaches the next handler instead of coming back here.
     */
    private fun onBackPressedCallback(): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAdded && parentFragmentManager.backStackEntryCount > 0) {
                    parentFragmentManager.popBackStack()
                } else {
                    this.isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }

    override fun onClick(view: View) {
        when (view.id) {
            // getHistoryMessages is called as the argument, so the user message is added and the
            // input cleared before the request starts.
            binding.ivChatSend.id -> sendTextRequest(getHistoryMessages(typeContent = DataModelAi.TypeContent.TEXT))
            // Asks for camera permission for a user image message; PermissionHandler handles the
            // rest.
            binding.ivChatAttachment.id -> permissionHandler.requestCameraPermission(
                stateChat = DataModelAi.StateChatMassages.IMG_AUT_USER,
                typeMessage = DataModelAi.TypeMessage.USER
            )

            binding.toolbar.ivChatBack.id -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Missing string arguments become "" in the getters below, but the session id stays null so
     * callers can fall back to ShareModule.
     */
    private fun getArgSessionId(): String? = this.arguments?.getString("SESSION")

    private fun getUserUrl(): String = this.arguments?.getString("USER_IMG") ?: ""
    private fun getManufacturerImg(): String =
        this.arguments?.getString("MANUFACTURER_IMG") ?: ""
    private fun getManufacturerId(): String =
        this.arguments?.getString("MANUFACTURER_ID") ?: ""
    private fun getManufacturerName(): String =
        this.arguments?.getString("MANUFACTURER_NAME") ?: ""
}
