/*
 * Plays a video whose URL travels in the fragment's arguments. newInstance stores the URL under
 * VIDEO_URL, onCreateView copies it into a backing field, and the videoUrl override returns that
 * field to the base class.
 */
package com.garsarix.qvino.view.certificates.intro_video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.view.base.BaseWatchVideoFragment

class WatchLevelVideoFragment  : BaseWatchVideoFragment() {

    override val videoUrl: String
        get() = _savedVideoUrl

    /**
     * Reading videoUrl before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var _savedVideoUrl: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Assigned before super.onCreateView so videoUrl is ready for the base class; a missing
        // argument gives an empty string.
        _savedVideoUrl = arguments?.getString(VIDEO_URL) ?: ""

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        private const val VIDEO_URL = "VIDEO_URL"
        fun newInstance(videoUrl: String): WatchLevelVideoFragment {
            val args = Bundle().apply {
                putString(VIDEO_URL, videoUrl)
            }
            return WatchLevelVideoFragment().apply {
                arguments = args
            }
        }
    }

}
