/*
 * Plays the video at videoUrl in a full-bleed fragment and ties the ExoPlayer's life to the
 * fragment's. onViewCreated calls setupUI, which builds the player through initVideo, and then
 * setActionListeners, which wires the close button and a fullscreen toggle that switches
 * orientation and resizes the player view. onStop saves the playback position and releases the
 * player, and onStart rebuilds it and seeks back. When playback ends the screen goes back on its
 * own. Subclasses only supply videoUrl.
 */
package com.garsarix.qvino.view.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsarix.qvino.R
import com.garsarix.qvino.databinding.FragmentWatchVideoBinding
import com.garsarix.qvino.utils.ViewUtils
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

abstract class BaseWatchVideoFragment : BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentWatchVideoBinding? = null
    /**
     * Throws IllegalStateException when read before getRootView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Looked up inside the player view's controls by initVideo, so it is null until the player is
     * first built and again after onDestroyView.
     */
    var buttonFullscreen: ImageView? = null

    /**
     * Flipped only by the fullscreen click listener; false means portrait with a fixed-height
     * player.
     */
    var isFullScreen = false

    abstract val videoUrl: String

    private lateinit var simpleExoPlayer: SimpleExoPlayer

    /**
     * Set by onStop and cleared by initVideo; onStart rebuilds only while it is true.
     */
    private var playerReleased = false

    /**
     * Position in milliseconds, read just before release and restored by seekTo in onStart.
     */
    private var releasedPosition = 0L

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWatchVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.main_black))
    }

    override fun setLightStatus() {
        // Lets the layout extend under the status bar while keeping insets stable.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun onStop() {
        super.onStop()
        // The player is built in initVideo on view creation and rebuilt in onStart after a stop.
        releasedPosition = simpleExoPlayer.currentPosition
        simpleExoPlayer.release()
        playerReleased = true
    }

    override fun onStart() {
        super.onStart()
        // The flag stops the first onStart, after setupUI has already built the player, from
        // building a second one, and the binding check avoids reading a view that no longer
        // exists.
        if (playerReleased && _binding != null) {
            initVideo()
            simpleExoPlayer.seekTo(releasedPosition)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only halts playback; the player stays alive until onStop.
        simpleExoPlayer.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        simpleExoPlayer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        buttonFullscreen = null
        _binding = null
    }

    override fun onBackButtonPressed(): Boolean {
        // Resets the orientation to portrait, undoing any landscape set by the fullscreen toggle,
        // before the base back handling runs.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return super.onBackButtonPressed()
    }

    protected fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        initVideo()
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SourceLockedOrientationActivity")
    private fun initVideo() {
        // The button belongs to the player view's control layout.
        buttonFullscreen = binding.videoView.findViewById(R.id.bt_fullscreen)
        // A fresh player on every call; the listener below reads this field, so it always acts on
        // the current instance.
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context)
        playerReleased = false
        binding.videoView.player = simpleExoPlayer
        simpleExoPlayer
            .addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            // Reaching the end stops the player and leaves the screen through
                            // onBackButtonPressed, which also restores portrait.
                            simpleExoPlayer.stop()
                            onBackButtonPressed()
                        }
                        // The spinner shows while buffering and hides once ready; other states
                        // leave it as it is.
                        Player.STATE_READY -> ViewUtils.makeGone(binding.progressBar)
                        Player.STATE_BUFFERING -> ViewUtils.makeVisible(binding.progressBar)
                    }
                }
            })

        // The user agent is built from the app name.
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context?.getString(R.string.app_name))
        )
        // A progressive source reads a single media file from the URL rather than an adaptive
        // stream.
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(videoUrl))
        simpleExoPlayer.prepare(mediaSource)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    protected fun setActionListeners() {
        binding.close.setOnClickListener { back() }
        // Nothing is attached if the button was not found; it is set here only because setupUI ran
        // initVideo first.
        buttonFullscreen?.setOnClickListener {
            if (isFullScreen) {
                buttonFullscreen!!.setImageDrawable(
                    context?.getDrawable(
                        R.drawable.exo_controls_fullscreen_enter
                    )
                )
                ViewUtils.makeVisible(binding.close)
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                val params = binding.videoView.layoutParams
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                // Converts 300dp to pixels; at density 2.0 the height is 600 px.
                params.height = (300 * context?.resources?.displayMetrics!!.density).toInt()
                binding.videoView.layoutParams = params

                isFullScreen = false

                drawStatusBarTopPadding(binding.root)
            } else {
                // Drops the top padding so the video can cover the whole landscape screen; leaving
                // fullscreen puts it back through drawStatusBarTopPadding.
                binding.root.setPadding(
                    binding.root.paddingLeft, 0,
                    binding.root.paddingRight, binding.root.paddingBottom
                )
                buttonFullscreen!!.setImageDrawable(
                    context?.getDrawable(
                        R.drawable.exo_controls_fullscreen_exit
                    )
                )
                ViewUtils.makeGone(binding.close)
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                val params = binding.videoView.layoutParams
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.videoView.layoutParams = params

                isFullScreen = true
            }
        }
    }
}
