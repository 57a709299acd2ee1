/*
 * Shows a list of winery videos, each row with its own ExoPlayer that streams the file's URL
 * progressively. The fragment passes a list to setVideos, which replaces the whole list and
 * redraws every row. onBindViewHolder hands the File at that position to a holder. The holder
 * wires the full-screen button to the onItemClick callback and builds a new player. Each holder
 * keeps its player in a field so that the next bind of the same holder can release it.
 */
package com.garsarix.qvino.view.showcase

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.databinding.ItemWineryVideoBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class WineryVideosAdapter(
	val onItemClick: (File) -> Unit
) :
	RecyclerView.Adapter<BaseViewHolder<File>>() {

	/**
	 * The adapter's own copy of the rows: setVideos copies the caller's elements in, so later
	 * changes to the caller's list show only after another setVideos call.
	 */
	private val wineryVideosItems: ArrayList<File> = ArrayList()

	/*
	Data
	 */

	fun setVideos(data: List<File>) {
		wineryVideosItems.clear()
		wineryVideosItems.addAll(data)
		// This is a full redraw with no diffing, so every visible row is rebound and gets a new
		// player.
		notifyDataSetChanged()
	}

	/*
	Overrides
	 */

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<File> {
		return WineryVideoHolder(BaseViewHolder.createView(parent, R.layout.item_winery_video))
	}

	override fun onBindViewHolder(holder: BaseViewHolder<File>, position: Int) {
		holder.bind(wineryVideosItems[position])
	}

	override fun getItemCount(): Int {
		return wineryVideosItems.size
	}

	override fun getItemViewType(position: Int): Int {
		if (position == 0) {
			return VIEW_TYPE_FIRST_ITEM
		}
		return VIEW_TYPE_ITEM
	}

	/*
	Holders
	 */
	inner class WineryVideoHolder(view: View) : BaseViewHolder<File>(view) {

		val binding = ItemWineryVideoBinding.bind(view)
		/**
		 * Set by initVideo on the first bind; its initialized check is how a rebind of a recycled
		 * holder is told apart from the first bind.
		 */
		lateinit var simpleExoPlayer: SimpleExoPlayer

		override fun bind(data: File) {
			super.bind(data)
			with(binding) {
				// The listener is replaced on each bind, so a recycled holder reports the File it
				// currently shows, not the one it first showed.
				fullScreenButton.setOnClickListener {
					onItemClick(data)
				}
			}
			initVideo(data)
		}

		private fun initVideo(data: File) {
			// A fresh player is created on every bind, including for a recycled holder, and the
			// field is pointed at it. Any player left from an earlier bind is released first.
			if (::simpleExoPlayer.isInitialized) {
				simpleExoPlayer.release()
			}
			simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context)
			val playerView = binding.videoView
			playerView.player = simpleExoPlayer
			// The callback reads the simpleExoPlayer field when it fires, so it acts on whichever
			// player the holder holds at that moment.
			simpleExoPlayer.addListener(object : Player.EventListener {
				override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
					when (playbackState) {
						// The progress bar follows buffering: it is shown while data loads and
						// hidden once the player is ready.
						Player.STATE_BUFFERING -> {
							ViewUtils.makeVisible(binding.progressBar)
						}
						Player.STATE_READY -> {
							ViewUtils.makeGone(binding.progressBar)
						}
						Player.STATE_ENDED -> {
							// Stopping at the end returns the player to idle, so playing again
							// needs another prepare.
							simpleExoPlayer.stop()
						}
					}
				}
			})
			val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
				context,
				Util.getUserAgent(context, context?.getString(R.string.app_name))
			)
			val mediaSource: MediaSource =
				ProgressiveMediaSource.Factory(dataSourceFactory)
					.createMediaSource(Uri.parse(data.url))
			// prepare only starts loading; playWhenReady is left at its default here.
			simpleExoPlayer.prepare(mediaSource)
		}
	}

	companion object {
		private const val VIEW_TYPE_ITEM = 1
		private const val VIEW_TYPE_FIRST_ITEM = 0
	}
}
