/*
 * Plays a bonus-lesson video with ExoPlayer and can switch it into a fullscreen landscape layout.
 * The fragment arguments carry either a serialized lesson or a plain video URL, and onCreateView
 * reads them into fields. onViewCreated then fixes the status-bar padding, builds and prepares the
 * player, and wires the close and fullscreen buttons. The player is paused in onPause, released in
 * onStop, and rebuilt in onStart only if it was released. isFullScreen records which of the two
 * layouts the fullscreen button last applied.
 */
package com.garsarix.qvino.view.certificates.certificate_detail.bonus_block

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.CertificateBonusLesson
import com.garsarix.qvino.databinding.FragmentWatchVideoBonusLessonBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class WatchVideoBonusLessonFragment : BaseFragment(), SlideUpAnimation {
    companion object {
        /**
         * Only the lesson key is set, so onCreateView reads a null VIDEO_URL, and initVideo builds
         * the URL from the lesson instead.
         */
        fun newInstance(certificateBonusLesson: CertificateBonusLesson?): WatchVideoBonusLessonFragment {
            val args = Bundle()
            val fragment = WatchVideoBonusLessonFragment()
            args.putSerializable("CERTIFICATE_BONUS_LESSON", certificateBonusLesson)
            fragment.arguments = args
            return fragment
        }

        /**
         * Only the URL key is set, so the lesson field stays null and initVideo plays this URL
         * unchanged.
         */
        fun newInstance(videoUrl: String?): WatchVideoBonusLessonFragment {
            val args = Bundle()
            val fragment = WatchVideoBonusLessonFragment()
            args.putString("VIDEO_URL", videoUrl)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentWatchVideoBonusLessonBinding? = null
    private val binding get() = _binding!!

    var certificateBonusLessonInitial: CertificateBonusLesson? = null
    var videoUrl: String? = null
    var buttonFullscreen: ImageView? = null
    var isFullScreen: Boolean = false
    private lateinit var simpleExoPlayer: SimpleExoPlayer
    private var isPlayerReleased: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both keys are read every time, and the one the chosen factory did not set comes back
        // null.
        arguments?.let {
            certificateBonusLessonInitial = it.getSerializable("CERTIFICATE_BONUS_LESSON") as CertificateBonusLesson?
            videoUrl = it.getString("VIDEO_URL")
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding lives from here until onDestroyView clears it, and the binding getter throws
        // if it is used outside that window.
        _binding = FragmentWatchVideoBonusLessonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        initVideo()
        setActionListeners()
    }

    private fun initVideo() {
        // This local copy shadows the field, so a lesson-built URL never overwrites the stored
        // one. For example, a lesson URL ".../a.mp4" with session "abc" becomes
        // ".../a.mp4?sid=abc".
        var videoUrl: String? = videoUrl
        certificateBonusLessonInitial?.let {
            videoUrl = "${it.video?.url}?sid=${sharedPrefs.getSessionId()}"
        }

        // The fullscreen button sits inside the player view's control layout, so it is looked up
        // there rather than through the binding.
        buttonFullscreen = binding.videoView.findViewById(R.id.bt_fullscreen)

        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context)
        // Clearing the flag keeps onStart from building a second player while this one is still
        // live.
        isPlayerReleased = false
        binding.videoView.player = simpleExoPlayer

        simpleExoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Only buffering and ready change the spinner, so it keeps its last visibility
                // when playback ends or fails.
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        binding.progressBar?.visibility = View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        binding.progressBar?.visibility = View.GONE
                    }
                }
            }
        })

        val dataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, context?.getString(R.string.app_name)))
        val mediaSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUrl))

        // This call starts loading the media, but playWhenReady is not set here; the player's
        // controls decide when playback starts.
        simpleExoPlayer.prepare(mediaSource)
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
    }

    private fun setActionListeners() {
        binding.close.setOnClickListener {
            back()
        }

        buttonFullscreen?.setOnClickListener {
            // This branch leaves fullscreen. It restores portrait orientation, shows the close
            // button and sets a fixed height of 300 dp converted to pixels, so a density of 2.0
            // gives 600 px.
            if (isFullScreen) {
                buttonFullscreen?.setImageDrawable(context?.getDrawable(R.drawable.exo_controls_fullscreen_enter))
                binding.close.visibility = View.VISIBLE
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                val params = binding.videoView.layoutParams

                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = (300 * context?.resources?.displayMetrics!!.density).toInt()
                binding.videoView.layoutParams = params

                isFullScreen = false
                drawStatusBarTopPadding(binding.root)
            } else {
                // Entering fullscreen clears the status-bar top padding so the video fills the
                // screen. drawStatusBarTopPadding puts it back on exit.
                binding.root?.apply {
                    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                }

                buttonFullscreen?.setImageDrawable(context?.getDrawable(R.drawable.exo_controls_fullscreen_exit))
                binding.close.visibility = View.GONE
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val params = binding.videoView.layoutParams

                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.videoView.layoutParams = params

                isFullScreen = true
            }
        }
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.main_black))
    }

    override fun setLightStatus() {
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the player and its position. Only onStop releases it.
        simpleExoPlayer.playWhenReady = false
    }

    override fun onStart() {
        super.onStart()
        // On the first start the flag is still false because onViewCreated already built the
        // player. After an onStop the flag is true, so a new player is built and loads the video
        // again.
        if (isPlayerReleased) {
            initVideo()
        }
    }

    override fun onStop() {
        super.onStop()
        // The flag set below tells onStart that this player can no longer be used.
        simpleExoPlayer.release()
        isPlayerReleased = true
    }

    override fun onDestroy() {
        super.onDestroy()
        simpleExoPlayer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onBackButtonPressed(): Boolean {
        // Portrait is forced first so that leaving from fullscreen does not leave the activity
        // locked in landscape.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return super.onBackButtonPressed()
    }
}
