/*
 * Shows an FAQ screen of six questions whose answers expand and collapse on tap. The view binding
 * is created in getRootView and released in onDestroyView, so binding may be read only between
 * those calls. Each question has its own expanded flag. Its click listener flips the flag, then
 * sets the answer's visibility and arrow icon from it. All flags are reset when the view is
 * destroyed.
 */
package com.garsarix.qvino.view.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.garsarix.qvino.R
import com.garsarix.qvino.databinding.FragmentFaqBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ViewUtils.Companion.visibleIf
import com.garsarix.qvino.view.base.BaseFragment

class FaqFragment : BaseFragment() {
    companion object {
        /**
         * Arguments are an empty bundle, so the screen takes no parameters.
         */
        fun newInstance(): FaqFragment {
            val args = Bundle()
            val fragment = FaqFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var viewModel: FaqViewModel
    private var _binding: FragmentFaqBinding? = null
    /**
     * Throws if read before getRootView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * A colour resource id handed to drawToolbarBackground, not a colour value.
     */
    private var bgColor = R.color.white
    /**
     * One flag per question, where false means collapsed. Only that question's container click
     * flips it.
     */
    private var question0Expand = false
    private var question1Expand = false
    private var question2Expand = false
    private var question3Expand = false
    private var question4Expand = false
    private var question5Expand = false

    override fun getToolbarBinding(): ViewToolbarBinding? =
        binding.toolbar

    /**
     * Stores the binding before returning its root, so binding and getToolbarBinding work
     * afterwards.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?) = FragmentFaqBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model lives as long as the fragment rather than its
        // activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FaqViewModel::class.java)

        setupUI()
        setupUIListeners()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupUI() {
        binding.root.drawStatusBarTopPadding()
        showToolbarBack()
        setToolbarTitle(getString(R.string.faq))
        drawToolbarBackground(bgColor)
    }

    private fun setupUIListeners() {
        // A tap toggles the flag, and the text and arrow follow it. After the first tap the flag
        // is true, the text is VISIBLE and the arrow points up. A second tap gives GONE and the
        // down arrow.
        binding.question0Container.setOnClickListener {
            question0Expand = !question0Expand
            binding.question0Text.visibility = if (question0Expand) View.VISIBLE else View.GONE
            // context is null once the fragment is detached. The drawable is then null and the
            // button shows no image.
            binding.question0Button.setImageDrawable(context?.getDrawable(if (question0Expand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down))
        }

        binding.question1Container.setOnClickListener {
            question1Expand = !question1Expand
            binding.question1Text.visibility = if (question1Expand) View.VISIBLE else View.GONE
            binding.question1Button.setImageDrawable(context?.getDrawable(if (question1Expand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down))
        }

        binding.question2Container.setOnClickListener {
            question2Expand = !question2Expand
            binding.question2Text.visibility = if (question2Expand) View.VISIBLE else View.GONE
            binding.question2Button.setImageDrawable(context?.getDrawable(if (question2Expand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down))
        }

        binding.question3Container.setOnClickListener {
            question3Expand = !question3Expand
            binding.question3Text.visibility = if (question3Expand) View.VISIBLE else View.GONE
            binding.question3Button.setImageDrawable(context?.getDrawable(if (question3Expand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down))
        }

        binding.question4Container.setOnClickListener {
            question4Expand = !question4Expand
            binding.question4Text.visibility = if (question4Expand) View.VISIBLE else View.GONE
            binding.question4Button.setImageDrawable(context?.getDrawable(if (question4Expand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down))
        }

        binding.question5Container.setOnClickListener {
            question5Expand = !question5Expand
            binding.question5Text.visibility = if (question5Expand) View.VISIBLE else View.GONE
            binding.question5Button.setImageDrawable(context?.getDrawable(if (question5Expand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down))
        }
    }

    /**
     * Replaces the base behaviour so the back button hides the keyboard before navigating back.
     * The listener is attached whatever show is.
     */
    override fun showToolbarBack(show: Boolean) {
        getToolbarBinding()?.apply {
            back.visibleIf(show)
            back.setOnClickListener {
                hideSoftwareKeyboard()
                back()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held. binding must not be read
        // after this.
        _binding = null
        // Reset with the view so the flags start collapsed for the next view.
        question0Expand = false
        question1Expand = false
        question2Expand = false
        question3Expand = false
        question4Expand = false
        question5Expand = false
    }

}
