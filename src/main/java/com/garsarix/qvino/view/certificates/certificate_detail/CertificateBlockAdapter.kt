/*
 * Shows certificate blocks in a RecyclerView, one row per block, styled by the block's type and
 * progress string. Assigning items replaces the list and rebinds every row. A row click goes to
 * the optional itemClickListener with the bound block and its current adapter position. Holders
 * are reused, so bind sets every view property it changes on every path, and nothing carries over
 * from a previous row.
 */
package com.garsarix.qvino.view.certificates.certificate_detail

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.databinding.ItemLevelInCertificatesBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder

class CertificateBlockAdapter : RecyclerView.Adapter<CertificateBlockAdapter.LevelInCertificateViewHolder>() {
	
	/**
	 * Any assignment, even of the same list, triggers a full rebind through notifyDataSetChanged.
	 */
	var items : List <CertificateBlock> = emptyList()
		set(value) {
			field = value
			notifyDataSetChanged()
		}
	var itemClickListener : OnLevelInCertificateClickedListener ? = null
	
	override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : LevelInCertificateViewHolder {
		return LevelInCertificateViewHolder(BaseViewHolder.createView(parent, R.layout.item_level_in_certificates))
	}
	
	override fun onBindViewHolder(holder : LevelInCertificateViewHolder, position : Int) {
		return holder.bind(items[position])
	}
	
	override fun getItemCount() = items.size
	
	/**
	 * Returns null instead of throwing for positions outside the list, such as -1
	 * (RecyclerView.NO_POSITION).
	 */
	fun getItem(position : Int) = items.getOrNull(position)
	
	inner class LevelInCertificateViewHolder(view : View) : BaseViewHolder<CertificateBlock>(view) {
		
		private val binding = ItemLevelInCertificatesBinding.bind(view)
		// Read once when the holder is built, before bind swaps drawables, so closed and unmatched
		// rows can restore the layout's own status background.
		private val defaultStatusBackground = binding.status.background
		
		init {
			view.setOnClickListener {
				// The !! assumes the row was bound before being clicked; the position is read at
				// click time, not at bind time.
				itemClickListener ?.onLevelInCertificateClicked(data!!, bindingAdapterPosition)
			}
		}
		
		override fun bind(data : CertificateBlock) {
			super.bind(data)
			
			// Numbers are 1-based and count bonus rows too: with a bonus row at position 2, the
			// next row reads block 4.
			binding.name.text = String.format(getString(R.string.certificate_block_number), bindingAdapterPosition + 1)
			
			if(data.type == "BONUS_TYPE") {
				binding.image.setImageDrawable(getDrawable(R.drawable.bonus_block_background))
				binding.name.visibility = View.GONE
				binding.status.visibility = View.GONE
				binding.description.text = getString(R.string.bonus_block)
			} else {
				ImageUtils.drawPhoto(
					binding.image,
					data.image ?.url,
					context = context,
					placeholderRes = R.color.light_grey,
				)
				// Holders are reused, so the name and status hidden by a bonus row must be shown again here.
				binding.name.visibility = View.VISIBLE
				binding.status.visibility = View.VISIBLE
				binding.description.text = data.name
			}
			
			
			// Matches exact lowercase strings; any other value falls to else, which shows a
			// full-colour image, the default status and no counter.
			when(data.progress) {
				"open" -> {
					binding.image.alpha = 1f
					binding.image.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(1f) })
					binding.status.background = getDrawable(R.drawable.bg_solid_circle)
					// Missing counts show as 0, so a completedLessonCount of 3 with a null
					// lessonCount reads 3/0.
					binding.currentValue.text = data.completedLessonCount ?.toString() ?: "0"
					binding.goalValue.text = data.lessonCount ?.toString() ?: "0"
					binding.slash.text = "/"
				}
				"closed" -> {
					// Closed blocks are dimmed to 30% opacity and fully desaturated, leaving a
					// grey image with no counter.
					binding.image.alpha = 0.3f
					binding.status.background = defaultStatusBackground
					binding.image.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
					binding.currentValue.text = ""
					binding.goalValue.text = ""
					binding.slash.text = ""
				}
				"completed" -> {
					binding.image.alpha = 1f
					binding.image.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(1f) })
					binding.status.background = getDrawable(R.drawable.ic_achievement_completed)
					binding.currentValue.text = ""
					binding.goalValue.text = ""
					binding.slash.text = ""
				}
				else -> {
					binding.status.background = defaultStatusBackground
					binding.image.alpha = 1f
					binding.image.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(1f) })
					binding.currentValue.text = ""
					binding.goalValue.text = ""
					binding.slash.text = ""
				}
			}
			
		}
	}
	
	fun interface OnLevelInCertificateClickedListener {
		fun onLevelInCertificateClicked(
			level : CertificateBlock, position : Int,
		)
	}
}
