/*
 * Plays a product's YouTube tasting video and offers a quiz button on top of it. The Product comes
 * from the fragment arguments in onCreateView, and onViewCreated then builds the view model, UI,
 * click listeners and observers in that order. A quiz click either sends an unauthorized user to
 * phone entry, when the quiz awards points, or asks the view model to load the quiz. The quizData
 * observer opens the first quiz stage only while requestInitiated is set. Fullscreen toggling
 * hides the overlay buttons and switches the activity between landscape and portrait.
 */
package com.garsarix.qvino.view.degustation_video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Quiz
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentDegustationVideoBinding
import com.garsarix.qvino.utils.DimensionUtils.Companion.getStatusBarHeight
import com.garsarix.qvino.utils.ViewUtils.Companion.goneIf
import com.garsarix.qvino.utils.ViewUtils.Companion.visibleIf
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.quiz.models.QuizManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

open class DegustationVideoFragment : BaseFragment() {

    private var _binding: FragmentDegustationVideoBinding? = null
    /**
     * Valid only from getRootView until onDestroyView nulls the backing field; any access outside
     * that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: DegustationVideoViewModel

    /**
     * Read again from product on every access, and throws when the product has no video.
     */
    private val video get() = product.video!!
    private lateinit var product: Product

    private val winePhotoUrl get() = product.photo?.url.orEmpty()
    private val initialQuiz: Quiz? get() = video.quiz
    /**
     * Asks the player each time, so callers get the state at the moment of the call rather than a
     * cached flag.
     */
    private val isFullScreen get() = binding.videoPlayer.isFullScreen()

    /**
     * Set by the quiz button and cleared in onStop. MutableLiveData hands its last quiz to a new
     * observer, for example when the view is rebuilt after coming back. Without this flag, that
     * old value would open the quiz again.
     */
    private var requestInitiated = false

    companion object {
        fun newInstance(product: Product): DegustationVideoFragment {
            val args = Bundle().apply {
                putSerializable("PRODUCT", product)
            }
            return DegustationVideoFragment().apply {
                arguments = args
            }
        }
    }

    enum class StartAnimation {
        UP,
        LEFT,
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before onViewCreated, because setupUI and the player callback read video.
        // Missing arguments or a value that is not a Product throws here.
        product = requireArguments().getSerializable("PRODUCT") as Product
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentDegustationVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.black))
    }

    override fun setLightStatus() {
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[DegustationVideoViewModel::class.java]
        setupUI()
        setActionListeners()
        setObservers()
    }

    private fun setObservers() {
        viewModel.quizData.observe(viewLifecycleOwner) { quiz ->
            if (quiz?.questions != null && requestInitiated) {
                val quizId = quiz.id
                val quizQuestions = quiz.questions.filterNotNull().toTypedArray()
                val returnKeyValues = hashMapOf("PRODUCT_ID" to product.id)
                val quizManager = QuizManager(quizQuestions, quizId = quizId, screenToBack = Screens.ProductInfo(), cacheToUpdate = returnKeyValues)

                // Repeats the authorization check made in the click handler before showing the
                // quiz.
                if (quiz.hasPoints() && !sharedPrefs.isAuthorized()) {
                    val startAnimation = if (this is UpDegustationVideoFragment) "DEGUSTATION_VIDEO_UP" else "DEGUSTATION_VIDEO_LEFT"
                    navigateTo(Screens.EnterPhone(startAnimation))
                } else {
                    // Index 0 starts at the first question. The wine photo URL is empty when the
                    // product has no photo.
                    navigateTo(Screens.QuizStage(0, quizManager, winePhotoUrl))
                }
            }
        }
        viewModel.quizProgress.observe(viewLifecycleOwner) { enable ->
            enable ?: return@observe
            binding.playQuizButton.showProgress(enable)
        }
    }

    private fun setupUI() {
        binding.close.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The layout-fullscreen flags let content draw under the status bar, so the close
            // button is pushed down by the status bar height plus the default margin.
            topMargin = requireContext().getStatusBarHeight() + getDimen(R.dimen.default_margin)
        }

        // The spinner and click interceptor stay up until the player reports onReady, which blocks
        // taps on the half-loaded screen.
        showProgress(true)
        binding.playQuizButton.visibleIf(video.hasQuiz())
        initialQuiz?.let { quiz ->
            if (quiz.hasPoints()) {
                // The bonus amount appears only for quizzes that award points.
                binding.playQuizButton.setAmount(quiz.bonusPoints.toString())
            }
        }

        setupPlayer()
    }

    private fun showProgress(show: Boolean) {
        binding.progressBar.visibleIf(show)
        binding.clickInterceptor.visibleIf(show)
    }

    private fun setupPlayer() {
        binding.run {
            // Ties the player to the fragment's lifecycle, not the view's, so onDestroyView must
            // remove it explicitly.
            lifecycle.addObserver(videoPlayer)
            videoPlayer.addYouTubePlayerListener(object: AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    val videoId = video.youtubeVideoId.orEmpty()
                    // Cues the video at 0 seconds without starting playback. A missing id is
                    // passed as an empty string.
                    youTubePlayer.cueVideo(videoId, 0f)
                    showProgress(false)
                }
            })
        }
    }

    private fun setActionListeners() {
        binding.run {
            close.setOnClickListener { back() }
            playQuizButton.setOnClickListener {
                // Set before the branch, so the phone-entry path also marks a request. A null
                // initialQuiz leaves the click with no other effect.
                requestInitiated = true
                initialQuiz?.let { quiz ->
                    if (quiz.hasPoints() && !sharedPrefs.isAuthorized()){
                        val startAnimation = if (this@DegustationVideoFragment is UpDegustationVideoFragment) "DEGUSTATION_VIDEO_UP" else "DEGUSTATION_VIDEO_LEFT"
                        navigateTo(Screens.EnterPhone(startAnimation))
                    } else {
                        viewModel.loadQuiz(quiz.id)
                    }
                }
            }
            fullscreenButton.setOnClickListener { toggleFullscreen() }
        }
    }

    /**
     * Everything after the toggle reads isFullScreen, so it follows the player's state after the
     * switch.
     */
    private fun toggleFullscreen() = with(binding) {
        videoPlayer.toggleFullScreen()

        close.goneIf(isFullScreen)
        playQuizButton.goneIf(isFullScreen)
        fullscreenButton.toggleFullscreenIcon()

        // Landscape while fullscreen, portrait otherwise.
        activity?.requestedOrientation =
            if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Applies the layout-stable and layout-fullscreen flags again after the orientation
        // change.
        setLightStatus()
    }

    fun AppCompatImageView.toggleFullscreenIcon() {
        val drawable = if (isFullScreen) R.drawable.exo_controls_fullscreen_exit
            else R.drawable.exo_controls_fullscreen_enter
        setImageDrawable(R.drawable.exo_controls_fullscreen_exit.let { getDrawable(drawable) })
    }

    override fun onBackButtonPressed(): Boolean {
        // Restores portrait before leaving, so the previous screen is not left in landscape after
        // a fullscreen session.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return super.onBackButtonPressed()
    }

    override fun onStop() {
        super.onStop()
        requestInitiated = false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches and releases the player while the binding is still set, and only then clears
        // the binding.
        lifecycle.removeObserver(binding.videoPlayer)
        binding.videoPlayer.release()
        _binding = null
    }
}
