/*
 * Lets the user add or change an email address and submits it through EmailViewModel. newInstance
 * puts the has-email flag and the current address into the arguments. onCreateView reads them
 * before the base class builds the view, so setupUI can prefill the field and label the button.
 * Each edit re-checks the trimmed input, and a tap sends it. Observers on progress, success and
 * error drive the button spinner, navigation to Screens.CheckEmail and the inline error state.
 */
package com.garsarix.qvino.view.settings.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.text.Editable
import android.text.TextWatcher

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentEmailBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.isEmailValid
import com.garsarix.qvino.view.base.BaseFragment

class EmailFragment : BaseFragment() {

    companion object {
        fun newInstance(gotEmail: Boolean, email: String): EmailFragment {
            val args = Bundle()
            val fragment = EmailFragment()
            args.putBoolean("USER_HAS_EMAIL", gotEmail)
            args.putString("USER_CURRENT_EMAIL", email)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentEmailBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; any other read throws.
     */
    private val binding get() = _binding!!

    private var gotEmail = false
    private var currentEmail = ""
    /**
     * Trimmed text from the last afterTextChanged call; this is what the button submits.
     */
    private var userInput = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read here, before super builds the view, because setupUI depends on both values; missing
        // arguments fall back to false and an empty string.
        gotEmail = arguments?.getBoolean("USER_HAS_EMAIL") ?: false
        currentEmail = arguments?.getString("USER_CURRENT_EMAIL") ?: ""

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private lateinit var viewModel: EmailViewModel

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model instance is kept across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EmailViewModel::class.java)

        setupUI()
        setActionListeners()
        setObservers()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setupButtonState()

        // The text watcher is only added later in setActionListeners, so this prefill does not run
        // validation and the button stays disabled.
        binding.editText.setText(currentEmail)
        binding.editText.requestFocus()
        showSoftwareKeyboard(binding.editText)
    }

    private fun setupButtonState() {
        // With gotEmail true, the title shows the change string and no amount is set. With false,
        // the left title shows the add string and the amount shows the bonus points from
        // sharedPrefs.
        binding.button.setTitle(if (gotEmail) getString(R.string.change) else "")
        binding.button.setLeftTitle(if (gotEmail) "" else getString(R.string.add))
        if (!gotEmail)
            binding.button.setAmount("${sharedPrefs.getChangeEmailBonusPoints()}")
        binding.button.drawTransparentBg()
        binding.button.isEnabled = false
    }

    private fun setActionListeners() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the error shown by the error observer.
                binding.incorrectEmail.visibility = View.GONE
                binding.underline.setBackgroundColor(getColor(R.color.dark_purple))
                userInput = s.toString().trim()
                binding.button.isEnabled =
                        userInput != currentEmail && userInput.isEmailValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.button.setOnClickListener {
            viewModel.updateEmail(userInput)
        }

        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftwareKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setObservers() {
        viewModel.progress.observe(viewLifecycleOwner, {
            // Null values are skipped so that a cleared LiveData value causes no UI change.
            if (it == null) return@observe
            binding.button.showProgress(it)
        })

        viewModel.success.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            // Each non-null success value triggers this navigation.
            navigateTo(Screens.CheckEmail())
        })

        viewModel.error.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            binding.incorrectEmail.visibility = View.VISIBLE
            binding.underline.setBackgroundColor(getColor(R.color.active_wrong))
        })
    }

    override fun onKeyboardHeightChanged(height: Int) {
        // Raises the content above the keyboard by making the root's bottom margin equal to the
        // reported height.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = height
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
