/*
 * Shows one WineProperty on its own screen with a back toolbar. newInstance stores the property in
 * the arguments Bundle and onCreateView reads it back. onViewCreated then sets up padding and the
 * toolbar before filling the views from it. The view binding exists only between getRootView and
 * onDestroyView.
 */
package com.garsarix.qvino.view.wine_property

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.databinding.FragmentWinePropertyBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.view.base.BaseFragment

class WinePropertyFragment : BaseFragment() {
    private var _binding: FragmentWinePropertyBinding? = null
    /**
     * Throws if used before getRootView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private lateinit var wineProperty: WineProperty

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before delegating to the base class so the property is set by the time
        // onViewCreated runs. The cast throws if the arguments lack a WineProperty under
        // WINE_PROPERTY.
        wineProperty = arguments?.getSerializable(WINE_PROPERTY) as WineProperty
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWinePropertyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setWinePropertyData()
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
    }

    private fun setWinePropertyData() {
        binding.propertyName.text = wineProperty.title
        binding.detailedDescription.text = wineProperty.description
        binding.exerciseImage.setImageDrawable(wineProperty.exerciseDrawable)
        binding.exerciseDescription.text = wineProperty.exerciseText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree, since the fragment instance may outlive its
        // view.
        _binding = null
    }

    companion object {
        private const val WINE_PROPERTY = "WINE_PROPERTY"
        fun newInstance(wineProperty: WineProperty): WinePropertyFragment {
            val bundle = Bundle()
            val fragment = WinePropertyFragment()
            bundle.putSerializable(WINE_PROPERTY, wineProperty)
            fragment.arguments = bundle
            return fragment
        }
    }
}
