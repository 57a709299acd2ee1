/*
 * Plays a certificate lesson's video with ExoPlayer, then leads the user into that lesson's quiz.
 * The arguments supply the lesson and the block and level ids, and onViewCreated then builds the
 * view model, player, click listeners and observers in that order. Playback ending, or a tap on
 * the quiz button, calls openQuiz. That either asks the view model to load the quiz or sends an
 * unauthorized user to phone entry, and the quizData observer moves to the first quiz stage only
 * while requestInitiated is set. The player is released in onStop and rebuilt in onStart, and the
 * fullscreen toggle swaps orientation, video height and visible controls.
 */
package com.garsarix.qvino.view.certificates.certificate_quiz

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.CertificateLesson
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentWatchVideoQuizBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation
import com.garsarix.qvino.view.quiz.models.QuizManager
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class WatchVideoQuizFragment : BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentWatchVideoQuizBinding? = null
    /**
     * Valid only from getRootView until onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !! operator.
     */
    private val binding get() = _binding!!

    lateinit var certificateLessonInitial: CertificateLesson
    private lateinit var viewModel: WatchVideoQuizViewModel
    private lateinit var simpleExoPlayer: SimpleExoPlayer
    /**
     * Set by onStop after release so onStart knows to build a fresh player; initVideo clears it
     * again.
     */
    private var playerReleased: Boolean = false

    var buttonFullscreen: ImageView? = null
    var isFullScreen: Boolean = false
    /**
     * Gates navigation in the quizData observer so that only a quiz requested through openQuiz
     * since the last onStop opens the quiz screen; onStop clears it so a value delivered again on
     * return does not navigate a second time.
     */
    private var requestInitiated: Boolean = false
    var blockId: String = ""
    var levelId: String = ""
    var lessonId: String = ""

    companion object {
        /**
         * The lesson is stored as Serializable, and onCreateView casts it back without a null
         * check, so callers must pass a non-null lesson.
         */
        fun newInstance(certificateLesson: CertificateLesson?, blockId: String, levelId: String): WatchVideoQuizFragment {
            val args = Bundle()
            val fragment = WatchVideoQuizFragment()
            args.putSerializable("CERTIFICATE_LESSON", certificateLesson)

            args.putString("BLOCK_ID", blockId)
            args.putString("LEVEL_ID", levelId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let { bundle ->
            blockId = bundle.getString("BLOCK_ID") ?: ""
            levelId = bundle.getString("LEVEL_ID") ?: ""
        }
        certificateLessonInitial = arguments?.getSerializable("CERTIFICATE_LESSON") as CertificateLesson
        lessonId = certificateLessonInitial.id
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWatchVideoQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(WatchVideoQuizViewModel::class.java)
        // The view model needs the lesson id before the observers are attached below.
        viewModel.certificateLessonId = certificateLessonInitial.id

        setupUI()
        initVideo()
        setActionListeners()
        setObservers()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        binding.playQuizButton.hideTransparentBg()
        binding.playQuizButton.setTitle(getString(R.string.play_quiz))
    }

    /**
     * Appends the stored session id as a sid query parameter to the lesson's video URL.
     */
    private fun getVideoUrl() = "${certificateLessonInitial.video?.url}?sid=${sharedPrefs.getSessionId()}"

    private fun initVideo() {
        playerReleased = false
        // The fullscreen button is part of the player view's control layout, so it is looked up
        // inside videoView and not taken from the binding.
        buttonFullscreen = binding.videoView.findViewById(R.id.bt_fullscreen)
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context).apply {
            binding.videoView.player = this
        }
        // Buffering shows the spinner and ready hides it; when the video ends, the player is
        // stopped and the quiz is opened without a tap.
        simpleExoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        ViewUtils.makeVisible(binding.progressBar)
                    }
                    Player.STATE_READY -> {
                        ViewUtils.makeGone(binding.progressBar)
                    }
                    Player.STATE_ENDED -> {
                        simpleExoPlayer.stop()
                        openQuiz()
                    }
                }
            }
        })

        val dataSourceFactory =
            DefaultDataSourceFactory(
                context,
                Util.getUserAgent(context, context?.getString(R.string.app_name))
            )
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(
            dataSourceFactory
        )
            .createMediaSource(Uri.parse(getVideoUrl()))

        // Only loads the media; playWhenReady is not set here, so playback waits for the player
        // controls.
        simpleExoPlayer.prepare(videoSource)
    }

    private fun setActionListeners() = binding.run {
        close.setOnClickListener { back() }
        playQuizButton.setOnClickListener { openQuiz() }
        // Toggles between fullscreen and normal modes, tracked by isFullScreen, switching icon,
        // orientation, video size and the visibility of the quiz and close buttons.
        buttonFullscreen?.setOnClickListener {
            if (isFullScreen) {
                buttonFullscreen!!.setImageDrawable(
                    context?.getDrawable(R.drawable.exo_controls_fullscreen_enter))
                ViewUtils.makeVisible(playQuizButton)
                ViewUtils.makeVisible(this@WatchVideoQuizFragment.binding.close)
                activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                val params = videoView.layoutParams

                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Converts 300 dp to pixels, so a density of 2.0 gives a height of 600 px.
                params.height = (300 * context?.resources?.displayMetrics?.density!!).toInt()
                videoView.layoutParams = params
                isFullScreen = false
                drawStatusBarTopPadding(binding.root)
            } else {
                // Drops the status bar top padding so the video can fill the whole landscape
                // screen; the portrait branch restores it with drawStatusBarTopPadding.
                binding.root.setPadding(root.paddingLeft, 0, root.paddingRight, root.paddingBottom)
                buttonFullscreen!!.setImageDrawable(
                    context?.getDrawable(R.drawable.exo_controls_fullscreen_exit))
                ViewUtils.makeGone(playQuizButton)
                ViewUtils.makeGone(this@WatchVideoQuizFragment.binding.close)
                activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

                val params = videoView.layoutParams

                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                videoView.layoutParams = params
                isFullScreen = true
            }
        }
    }

    private fun openQuiz() {
        if (sharedPrefs.isAuthorized()) {
            requestInitiated = true
            // The quiz result arrives later through quizData, and requestInitiated is set first so
            // the observer acts on it.
            viewModel.loadQuiz(certificateLessonInitial.quiz?.id)
        } else {
            navigateTo(Screens.EnterPhone())
        }
    }

    private fun setObservers() {
        viewModel.run {
            quizData.observe(viewLifecycleOwner) { quiz ->
                if (quiz?.questions == null) return@observe
                if (requestInitiated) {
                    val quizManager =
                        QuizManager(quiz.questions.filterNotNull().toTypedArray(), certificateLessonInitial.quiz!!.id, hashMapOf(), null)
                    // Index 0 starts the quiz at its first stage.
                    navigateTo(Screens.CertificateQuizStage(0, quizManager, "", blockId, levelId, lessonId))
                }
            }

            quizProgress.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                // Shows the loading progress on the quiz button while the quiz is fetched.
                binding.playQuizButton.showProgress(it)
            }
        }
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.main_black))
    }

    override fun setLightStatus() {
        // These flags let the layout extend behind the status bar.
        activity?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the player only after onStop has released it, so the first start reuses the one
        // made in onViewCreated.
        if (playerReleased) initVideo()
    }

    override fun onStop() {
        super.onStop()
        requestInitiated = false
        simpleExoPlayer.release()
        playerReleased = true
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the player and its position but halts playback until the user resumes it.
        simpleExoPlayer.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        simpleExoPlayer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so nothing holds the destroyed view hierarchy.
        buttonFullscreen = null
        _binding = null
    }

    override fun onBackButtonPressed(): Boolean {
        // Restores portrait before leaving, so a screen opened from fullscreen mode does not stay
        // in landscape.
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        return super.onBackButtonPressed()
    }
}
