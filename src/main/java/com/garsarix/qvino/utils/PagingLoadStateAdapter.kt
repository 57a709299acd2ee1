/*
 * Header or footer adapter for a PagingDataAdapter that shows a progress bar while a page loads;
 * each view holder is built with a callback that forwards to the wrapped adapter's retry.
 */
package com.garsarix.qvino.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.databinding.ItemNetworkStateBinding

class PagingLoadStateAdapter<T : Any, VH : RecyclerView.ViewHolder>(
        private val adapter: PagingDataAdapter<T, VH>
) : LoadStateAdapter<PagingLoadStateAdapter.NetworkStateItemViewHolder>() {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches holder views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = NetworkStateItemViewHolder(
            binding = ItemNetworkStateBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_network_state, parent, false)
            )
    ) { adapter.retry() }

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) =
            holder.bind(loadState)

    class NetworkStateItemViewHolder(
            private val binding: ItemNetworkStateBinding,
            private val retryCallback: () -> Unit
    ) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(loadState: LoadState) {
            // The spinner shows only during Loading, and never when the holder sits at absolute
            // position 0 of the whole adapter chain; NotLoading and Error hide it.
            binding.progressBar.visibility =
                    if (loadState is LoadState.Loading && absoluteAdapterPosition != 0) View.VISIBLE else View.GONE
        }
    }
}
