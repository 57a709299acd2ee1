/*
 * Runs the sign-in screen where the user types the four-digit confirmation code sent to their
 * phone. The factory packs the phone number, the code, the timeout, the screen to return to and
 * that screen's parameters into arguments; onCreateView copies them into fields before the view is
 * set up. Each text change updates the four dots and sends the code to EnterCodeViewModel once
 * four characters are entered. The view model's LiveData drives toasts, the progress state, a
 * fresh code with a new countdown, the wrong-code state and, on success, navigation back. A
 * CountDownTimer hides the resend link until the timeout runs out.
 */
package com.garsarix.qvino.view.sign_in.enter_code

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentEnterCodeBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.utils.setFragmentResult
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.degustation_video.DegustationVideoFragment
import com.garsarix.qvino.view.user_review.ScanType
import velrivio.ai.chat.presentation.features.shared.ShareModule
import velrivio.ai.chat.presentation.mvvm.ChatModuleViewModel

class EnterCodeFragment : BaseFragment() {

  companion object {
    fun newInstance(
      phoneNumber: String,
      code: String?,
      timeout: Int,
      previousScreen: String?,
      previousScreenParams: Parcelable?,
      countryIso: String
    ): EnterCodeFragment {
      val bundle = Bundle()
      bundle.putString("CODE", code)
      bundle.putInt("TIMEOUT", timeout)
      bundle.putString("PHONE_NUMBER", phoneNumber)
      // The return-screen name is stored under the "CODE_CONFIRMED" key, and onCreateView reads it
      // back from the same key.
      bundle.putString("CODE_CONFIRMED", previousScreen)
      bundle.putParcelable("FROM_SCREEN_PARAMS", previousScreenParams)
      bundle.putString("COUNTRY_ISO", countryIso)
      val fragment = EnterCodeFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * Non-null only from getRootView until onDestroyView; binding throws through its !! outside that
   * window.
   */
  private var _binding: FragmentEnterCodeBinding? = null

  lateinit var viewModel: EnterCodeViewModel

  private val binding: FragmentEnterCodeBinding
    get() = _binding!!
  private val chatModuleViewModel : ChatModuleViewModel by activityViewModels()

  private var timer: CountDownTimer? = null
  private var code: String? = null
  private lateinit var phoneNumber: String
  private var countryIso: String? = null
  private var timeout: Int? = null
  private var previousScreen: String? = null
  private var previousScreenParams: Parcelable? = null

  /**
   * Created with no Looper, so it posts to the looper of the thread that builds the fragment; it
   * runs the delayed reset of the wrong-code state.
   */
  private val errorHandler = Handler()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    arguments?.let {
      phoneNumber = it.getString("PHONE_NUMBER")!!
      code = it.getString("CODE")
      // getInt returns 0 when the key is absent, so timeout is never null once arguments exist,
      // and setupUI then starts a zero-second timer.
      timeout = it.getInt("TIMEOUT")
      previousScreen = it.getString("CODE_CONFIRMED")
      previousScreenParams = it.getParcelable("FROM_SCREEN_PARAMS")
      countryIso = it.getString("COUNTRY_ISO")
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
    _binding = FragmentEnterCodeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViewModel()
    setupUI()
    setupListeners()
  }

  /**
   * Shared between the wrong-code state and its delayed reset: false while the error is showing,
   * set to true by any reset, so the pending callback does nothing once input has already cleared
   * the error.
   */
  private var wrongCodeHandled: Boolean = false
  private fun showInputErrorState(showError: Boolean) {
    if (showError) {
      // The text is cleared first because this triggers the TextWatcher, which calls
      // showInputErrorState(false); the error styling below is applied afterwards so that reset
      // does not undo it.
      binding.pinInput.setText("")
      binding.codeView.setBackgroundResource(R.drawable.code_input_error_bg)
      binding.errorMessage.visibility = VISIBLE
      binding.dot1.setImageResource(R.drawable.ic_pin_dot_error)
      binding.dot2.setImageResource(R.drawable.ic_pin_dot_error)
      binding.dot3.setImageResource(R.drawable.ic_pin_dot_error)
      binding.dot4.setImageResource(R.drawable.ic_pin_dot_error)
      wrongCodeHandled = false
      // Reset the error state automatically unless new input already did it
      errorHandler.postDelayed({
        if (!wrongCodeHandled) {
          showInputErrorState(false)
        }
      }, 1500)
    } else {
      wrongCodeHandled = true
      binding.codeView.setBackgroundResource(R.drawable.phone_code_border)
      binding.errorMessage.visibility = GONE
      binding.dot1.setImageResource(R.drawable.ic_pin_dot)
      binding.dot2.setImageResource(R.drawable.ic_pin_dot)
      binding.dot3.setImageResource(R.drawable.ic_pin_dot)
      binding.dot4.setImageResource(R.drawable.ic_pin_dot)
    }
  }

  override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

  override fun onDestroyView() {
    // Pending callbacks and the timer both touch binding, so they are stopped before _binding is
    // cleared; otherwise they would throw after the view is gone.
    errorHandler.removeCallbacksAndMessages(null)
    timer?.cancel()
    super.onDestroyView()
    _binding = null
  }

  private fun setupUI() {
    setToolbarTitle(getString(R.string.enter_code))
    showToolbarClose()
    showToolbarBack()
    binding.root.setPadding(
      binding.root.paddingLeft,
      DimensionUtils.getStatusBarHeight(requireContext()),
      binding.root.paddingRight,
      binding.root.paddingBottom
    )
    binding.code.setText(code)
    // The received code is kept in a hidden view rather than shown.
    ViewUtils.visibleIf(binding.code, false)
    binding.codeView.setOnClickListener {
      binding.pinInput.requestFocus()
    }

    timeout?.let {
      startTimer(it)
    }

    binding.pinInput.requestFocus()
    showSoftwareKeyboard(binding.pinInput)
  }

  private fun setupViewModel() {
    // Must run before setupUI and setupListeners, since both use viewModel.
    viewModel = ViewModelProvider(this, viewModelFactory).get(EnterCodeViewModel::class.java)
    viewModel.countryIso = countryIso

    viewModel.message.observe(viewLifecycleOwner) { resId ->
      resId?.let {
        toast(getString(it))
      }
    }

    viewModel.progress.observe(viewLifecycleOwner) { visible ->
      visible?.let {
        binding.send.showProgress(it)
      }
    }

    viewModel.phoneCodeLiveEvent.observe(viewLifecycleOwner) {
      // The pair holds the new code first and its timeout in seconds second; the second value must
      // be non-null or the !! throws.
      it?.let {
        code = it.first
        binding.code.text = code
        timeout = it.second
        startTimer(it.second!!)
      }
    }

    viewModel.success.observe(viewLifecycleOwner) {
      // Comparing with true also treats a null value as no event.
      if (it == true) {
        navigateBack()
      }
    }

    viewModel.invalidCodeLiveEvent.observe(viewLifecycleOwner) {
      if (it == true) {
        showInputErrorState(true)
      }
    }
  }

  private fun navigateBack() {
    // Picks the return route from the screen name given to newInstance; any unknown name or null
    // goes to backTo(null).
    when (previousScreen) {
      "DEGUSTATION_VIDEO_LEFT" -> {
        backTo(Screens.DegustationVideo(null, DegustationVideoFragment.StartAnimation.LEFT))
      }
      "DEGUSTATION_VIDEO_UP" -> {
        backTo(Screens.DegustationVideo(null, DegustationVideoFragment.StartAnimation.UP))
      }
      "RATE_PRODUCT" -> {
        // Two screens are popped before the follow-up screen opens; previousScreenParams must be a
        // Bundle or null, or the cast throws.
        back()
        back()
        val product = (previousScreenParams as Bundle?)?.getSerializable("PRODUCT") as Product?
        navigateTo(Screens.Rating(product))
      }
      "CHAT_DEFAULT_AI" -> {
          // The chat module is flagged for reset and given the current authorization and session
          // id before returning, so the chat opens with the signed-in session.
          chatModuleViewModel.setOnReset(true)
          ShareModule.setSave(requireContext(), sharedPrefs.isAuthorized());
      ShareModule.setSessionId(requireContext(), sharedPrefs.getSessionId());
        nestedBackTo(Screens.DefaultChat(false,sharedPrefs.getSessionId()))
      }
      "CHAT_MANUFACTURE_AI" -> {
        chatModuleViewModel.setOnReset(true)
          ShareModule.setSave(requireContext(), sharedPrefs.isAuthorized());
          ShareModule.setSessionId(requireContext(), sharedPrefs.getSessionId());
        nestedBackTo(Screens.ChatManufacture(false,sharedPrefs.getSessionId()))
      }
      "LOTTERY_RATE" -> {
        back()
        back()
        val product = (previousScreenParams as Bundle?)?.getSerializable("PRODUCT") as Product?
        navigateTo(
          Screens.NewReview(
            ScanType.valueOf((previousScreenParams as Bundle?)?.getString("SCAN_TYPE") ?: ScanType.NO_SCAN.toString()),
            product
          )
        )
      }
      "PRODUCT_INFO" -> {
        // The result is posted before going back so ProductInfo can continue the purchase.
        setFragmentResult("PROCEED_PRODUCT_PURCHASE")
        backTo(Screens.ProductInfo())
      }
      "BONUS_PRODUCT_INFO" -> {
        backTo(Screens.PresentDetail())
      }
      "ARTICLE" -> {
        backTo(Screens.Article())
      }
      "LOYALTY_PROGRAM" -> {
        backTo(Screens.LoyaltyProgram())
      }
      else -> {
        backTo(null)
      }
    }
  }

  private fun setupListeners() {
    binding.pinInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        s?.let {
          // Any edit, including the clearing done by the error state, restores the normal styling.
          showInputErrorState(false)
          // Dots hide one per entered character: with "12", dot1 and dot2 are hidden while dot3
          // and dot4 stay shown.
          binding.dot1.isInvisible = it.isNotEmpty()
          binding.dot2.isInvisible = it.length > 1
          binding.dot3.isInvisible = it.length > 2
          binding.dot4.isInvisible = it.length > 3
          binding.send.button.isEnabled = it.length == 4

          // Sign-in starts by itself on the fourth character, without waiting for the send button.
          if (it.length == 4) {
            val code = binding.pinInput.text.toString()
            viewModel.signIn(code, requireContext())
          }
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

    })
    binding.requestCode.setOnClickListener {
      viewModel.requestCode(phoneNumber)
    }
    binding.send.button.setOnClickListener {
      val code = binding.pinInput.text.toString()
      viewModel.signIn(code, requireContext())
    }
  }

  private fun startTimer(timeSec: Int) {
    binding.timer.visibility = VISIBLE
    binding.requestCode.visibility = INVISIBLE

    // Cancelling the previous timer keeps a single countdown when a new code arrives.
    timer?.cancel()
    timer = null
    // The countdown lasts timeSec seconds and ticks every 100 ms; the label shows whole seconds,
    // so 59,950 ms remaining displays as 59.
    timer = object : CountDownTimer((timeSec * 1000).toLong(), 100) {

      override fun onTick(millisUntilFinished: Long) {
        binding.timer.text = String.format(getString(R.string.timer_message), millisUntilFinished / 1000)
      }

      override fun onFinish() {
        // When time runs out, the countdown label gives way to the request-code link.
        binding.timer.visibility = INVISIBLE
        binding.requestCode.visibility = VISIBLE
      }
    }.start()
  }

  override fun onKeyboardHeightChanged(height: Int) {
    // The bottom margin is set to the keyboard height so the layout sits above the keyboard.
    binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      bottomMargin = height
    }
  }
}
