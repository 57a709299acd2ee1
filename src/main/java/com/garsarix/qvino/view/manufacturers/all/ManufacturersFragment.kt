/*
 * Shows the full manufacturer list through the shared base fragment. initViewModel gets a
 * ManufacturersViewModel from the injected factory, and newInstance attaches an empty arguments
 * bundle.
 */
package com.garsarix.qvino.view.manufacturers.all

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.view.manufacturers.BaseManufacturersFragment

class ManufacturersFragment :
    BaseManufacturersFragment<ManufacturersViewModel>() {
    companion object {
        fun newInstance() =
            ManufacturersFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun initViewModel() {
        // Scoping to this fragment keeps the same view model across configuration changes.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(
                ManufacturersViewModel::class.java
            )
    }
}
