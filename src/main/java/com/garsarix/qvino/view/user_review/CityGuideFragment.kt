/*
 * Shows a guide screen with a toolbar back button and one button that opens the website URL from
 * the guide_url string resource. onCreateView reads the product from the "BONUS_PRODUCT" argument
 * that newInstance wrote, before the base view is created. Back first hides the soft keyboard,
 * then runs the base back only after NAVIGATION_DELAY. The toolbar gets a light grey background.
 * drawRootBackground is overridden empty, so the base class's version does not run for this
 * screen.
 */
package com.garsarix.qvino.view.user_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.FragmentGuideBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.NAVIGATION_DELAY

class CityGuideFragment: BaseFragment() {

    companion object {
        fun newInstance(product: Product?): CityGuideFragment {
            val bundle = Bundle()
            val fragment = CityGuideFragment()
            bundle.putSerializable("BONUS_PRODUCT", product)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentGuideBinding? = null
    /**
     * Public, but valid only from getRootView until onDestroyView; any access outside that window
     * throws a NullPointerException.
     */
    val binding get() = _binding!!

    var product: Product? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        product = arguments?.getSerializable("BONUS_PRODUCT") as Product?
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding? {
        return binding.toolbar
    }

    override fun back() {
        hideSoftwareKeyboard()
        // The base back runs later, inside the delayed block, not at once. Navigation therefore
        // follows the keyboard being hidden.
        delay(NAVIGATION_DELAY) {
            super.back()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
    }

    private fun setActionListeners() {
        binding.button.setOnClickListener {
            openWebsite(getString(R.string.guide_url))
        }
    }

    private fun setupUI() {
        binding.root.drawStatusBarTopPadding()
        showToolbarBack()
        drawToolbarBackground(R.color.light_grey)
    }

    /**
     * Leaving this empty replaces whatever the base class draws as the root background.
     */
    override fun drawRootBackground() {
        // do nothing
    }

}
