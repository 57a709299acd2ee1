/*
 * Shows a product list as one horizontally scrolling row inside an outer RecyclerView by wrapping
 * a ProductAdapter in a single-item adapter. Binding attaches the inner adapter only once,
 * switches spacing and background on noContent, and restores the inner list's horizontal position.
 * The position is kept in the wrapper's lastScrollX: a scroll listener adds each horizontal delta
 * to it, and a one-shot pre-draw listener scrolls back by that amount.
 */
package com.garsarix.qvino.view.catalog

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.databinding.ViewNestedProductsListBinding
import com.garsarix.qvino.utils.RecyclerUtils.Companion.setHorizontalOffsets
import com.garsarix.qvino.utils.ViewUtils.Companion.goneIf
import com.garsarix.qvino.utils.ViewUtils.Companion.visibleIf
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.base.BaseViewHolder.Companion.createView
import com.garsarix.qvino.view.catalog_search.ProductAdapter
import timber.log.Timber

const val NESTED_ADAPTER_TYPE = 999

class NestedAdapterWrapper(private val nestedAdapter: ProductAdapter) :
    RecyclerView.Adapter<NestedAdapterWrapper.NestedViewHolder>() {

    /**
     * Running total of the inner list's horizontal dx since the last restore; for example, scrolls
     * of 120 and then -40 leave 80.
     */
    private var lastScrollX = 0

    var noContent: Boolean = false
        set(value) {
            field = value
            // Notifying rebinds the single row, so spacing and background follow the new value.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NestedViewHolder = NestedViewHolder(
        createView(parent, R.layout.view_nested_products_list)
    )

    override fun onBindViewHolder(holder: NestedViewHolder, position: Int) {
        // Keeps this holder out of the recycle pool, so its inner RecyclerView and attached
        // adapter are not reused for another row.
        holder.setIsRecyclable(false)
        holder.bindNestedContent(nestedAdapter)
    }

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = NESTED_ADAPTER_TYPE

    inner class NestedViewHolder(itemView: View) : BaseViewHolder<ProductAdapter>(itemView) {

        val binding: ViewNestedProductsListBinding = ViewNestedProductsListBinding.bind(view)

        fun bindNestedContent(nestedProductAdapter: ProductAdapter) {
            binding.topSpace.goneIf(noContent)
            binding.bottomSpace.goneIf(noContent)
            binding.headerExtraTopSpace.visibleIf(noContent)
            binding.root.setBackgroundResource(
                if (noContent) R.color.white
                else R.color.light_grey
            )
            // Setup runs only on the first bind, so a rebind after noContent changes does not
            // reattach the adapter or repeat the offset setup.
            if (binding.productsNestedRecycler.adapter == null) {
                binding.productsNestedRecycler.apply {
                    // small items
                    nestedProductAdapter.isSmallItems = true
                    adapter = nestedProductAdapter

                    setHorizontalOffsets(
                        edgeMarginInPx = getDimen(R.dimen.default_margin),
                        commonMarginInPx = getDimen(R.dimen.half_standart_margin)
                    )
                }
            }
            binding.productsNestedRecycler.apply {
                // Runs just before the next draw, after the inner list has laid out. lastScrollX
                // is zeroed before scrollBy so the onScrolled call it triggers rebuilds the total
                // from the distance actually moved: a saved 300 with only 250 of room leaves 250.
                OneShotPreDrawListener.add(this) {
                    val lastSavedScroll = lastScrollX
                    lastScrollX = 0
                    timber.log.Timber.d("TEST_nestedContent_SAVED_SCROLL: %s", lastSavedScroll)
                    scrollBy(lastSavedScroll, 0)
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        Timber.d("TEST_nestedContent_DX: %s", dx)
                        Timber.d("TEST_nestedContent_PREV_SCROLL: %s", lastScrollX)
                        lastScrollX += dx
                        Timber.d("TEST_nestedContent_UPDATED_SCROLL: %s", lastScrollX)
                    }
                })
            }
        }
    }
}
