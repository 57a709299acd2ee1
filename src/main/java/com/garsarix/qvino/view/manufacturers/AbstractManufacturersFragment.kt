/*
 * Generic base for fragments showing a paged Manufacturer list, tying together a view model type,
 * a view binding type and a paging adapter.
 */
package com.garsarix.qvino.view.manufacturers

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.view.base.BaseFragment

abstract class AbstractManufacturersFragment<T : BaseManufacturersViewModel, B, VH : RecyclerView.ViewHolder, A : PagingDataAdapter<Manufacturer, VH>> : BaseFragment() {

    protected lateinit var viewModel: T

    abstract val manufacturersAdapter: A

    var _binding: B? = null
    /**
     * Throws NullPointerException if read while _binding is null, so it is usable only after
     * _binding is assigned.
     */
    protected val binding: B get() = _binding!!

    abstract fun initViewModel()
}
