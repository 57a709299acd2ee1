/*
 * Shows the manufacturer list limited to those with an article, and passes that flag on to the
 * search screen it opens.
 */
package com.garsarix.qvino.view.manufacturers.with_article

import androidx.lifecycle.ViewModelProvider

import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.view.manufacturers.BaseManufacturersFragment

class ManufacturersWithArticleFragment
    : BaseManufacturersFragment<ManufacturersWithArticleViewModel>() {



    override fun initViewModel() {

        viewModel = ViewModelProvider(this, viewModelFactory).get(
                ManufacturersWithArticleViewModel::class.java
        ).apply {
            // Set on every call, even when the provider returns an existing instance, so the flag
            // is true before loading or navigation reads it.
            hasArticle = true
        }
    }

    override fun navigateToManufacturersSearch() {
        navigateTo(Screens.ManufacturersSearch(viewModel.hasArticle))
    }

    companion object {

        fun newInstance(): ManufacturersWithArticleFragment {
            return ManufacturersWithArticleFragment()
        }
    }
}
