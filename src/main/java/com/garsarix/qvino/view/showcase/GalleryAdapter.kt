/*
 * Pages through a list of photos, with one `CoverFragment` per photo in a ViewPager2. Each
 * `setPhotos` call starts a new generation, so every old page id becomes invalid and all pages are
 * rebuilt, not reused.
 */
package com.garsarix.qvino.view.showcase

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garsarix.qvino.business_logic.data.models.File

class GalleryAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    private var photos: List<File> = listOf()
    /**
     * Counts `setPhotos` calls and forms the upper 32 bits of every item id.
     */
    private var generation = 0L


    @SuppressLint("NotifyDataSetChanged")
    fun setPhotos(data: List<File>) {
        photos = data
        generation++
        notifyDataSetChanged()
    }


    override fun getItemCount() = photos.size

    /**
     * Example: generation 2, position 3 gives the id `0x0000000200000003`.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    /**
     * An id is valid only if it is from the current generation and its position is in range. With
     * generation 2 and three photos, `(2 shl 32) or 3` and `(1 shl 32) or 0` are both rejected.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < photos.size

    /**
     * The `File` is passed as a Serializable argument, so the page can be rebuilt from its saved
     * arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = CoverFragment()
        val b = Bundle()
        b.putSerializable("PHOTO_URL", photos[position])
        fragment.arguments = b
        return fragment
    }
}
