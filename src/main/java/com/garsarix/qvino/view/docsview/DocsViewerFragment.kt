/*
 * Full-screen fragment that shows a toolbar with a title and a back button, and loads a URL into
 * the document viewer. getRootView inflates the binding, and onViewCreated then obtains the view
 * model through the base class's factory and runs setupUI. onDestroyView clears the binding so it
 * is not held past the view.
 */
package com.garsarix.qvino.view.docsview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.databinding.FragmentDocsViewerBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment

/**
 * The title and url arrive in the arguments from newInstance, so the framework can recreate it.
 */
class DocsViewerFragment : BaseFragment() {
    /**
     * Read from the arguments on each access. requireArguments throws if no arguments were set,
     * and a missing key becomes an empty string.
     */
    private val title get() = requireArguments().getString("TITLE").orEmpty()
    private val url get() = requireArguments().getString("URL").orEmpty()

    private var _binding: FragmentDocsViewerBinding? = null
    private val binding get() = _binding!!

    /**
     * A color resource id rather than a color value, handed to drawToolbarBackground.
     */
    private var bgColor: Int = R.color.white
    lateinit var viewModel: DocsViewerViewModel

    companion object {
        fun newInstance(title: String, url: String): DocsViewerFragment {
            val bundle = Bundle()
            bundle.putString("TITLE", title)
            bundle.putString("URL", url)
            val fragment = DocsViewerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DocsViewerViewModel::class.java)
        setupUI()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentDocsViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(title)
        drawToolbarBackground(bgColor)
        binding.documentViewer.loadUrl(url)
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    /**
     * Overrides the base back handling: the back view is shown or hidden according to show, and a
     * tap hides the keyboard before navigating with the fragment's own back().
     */
    override fun showToolbarBack(show: Boolean) {
        val toolbar = getToolbarBinding()
        toolbar?.apply {
            ViewUtils.visibleIf(back, show)
            back.setOnClickListener {
                hideSoftwareKeyboard()
                this@DocsViewerFragment.back()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
