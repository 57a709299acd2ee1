/*
 * Shows a paged list of expert users, each with photo, name and country. PagingDataAdapter
 * supplies items through getItem, and UsersComparator decides which rows to rebind when a new page
 * set arrives. A tap on a row passes that row's bound User to the onExpertClicked callback given
 * at construction.
 */
package com.garsarix.qvino.view.product_rating

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.databinding.ItemQvinoExpertBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder

import javax.inject.Inject

const val ITEM_TYPE = 2
const val NETWORK_VIEW_TYPE = 1
private const val PHOTO_CORNER_RADIUS = 30

class QvinoExpertsAdapter @Inject constructor(
    private val onExpertClicked: (User) -> Unit
) : PagingDataAdapter<User, QvinoExpertsAdapter.QvinoExpertsHolder>(UsersComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QvinoExpertsHolder {
        return QvinoExpertsHolder(BaseViewHolder.createView(parent, R.layout.item_qvino_expert))
    }

    override fun onBindViewHolder(holder: QvinoExpertsHolder, position: Int) {
        // getItem returns null for a placeholder, and that row is then left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount) NETWORK_VIEW_TYPE else ITEM_TYPE
    }

    inner class QvinoExpertsHolder(view: View) : BaseViewHolder<User>(view) {
        val binding = ItemQvinoExpertBinding.bind(view)

        init {
            // The listener is set once per holder and reads data only when a tap happens, so it
            // reports whichever user was last bound. If nothing has been bound yet, the tap does
            // nothing.
            view.setOnClickListener { data?.let { onExpertClicked(it) } }
        }

        override fun bind(data: User) {
            super.bind(data)

            with(binding) {
                ImageUtils.drawPhoto(expertPhoto, data.photo?.url, 0, context, R.drawable.expert_placeholder)
                expertName.text = data.name
                // A user with no country, or a country with no name, gets empty text.
                aboutExpert.text = data.country?.name ?: ""
            }
        }
    }

    object UsersComparator : DiffUtil.ItemCallback<User>() {
        /**
         * Rows are matched by user id alone.
         */
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean = oldItem.id == newItem.id
        /**
         * Contents count as equal only when the ids match and the name, photo URL and country name
         * all match. For example, the same id with a changed photo URL makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean = areItemsTheSame(oldItem, newItem) && oldItem.name == newItem.name && oldItem.photo?.url == newItem.photo?.url && oldItem.country?.name == newItem.country?.name
    }
}
