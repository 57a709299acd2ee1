/*
 * Shows one story from a list full screen and moves through that list. onCreateView reads the
 * story id and list from the arguments. onViewCreated then sets up the view model, a 60-second
 * progress animation and the tap targets, and the view model's LiveData fills the title, text,
 * cover and details button. The animation's end and a right tap open the next story, a left tap
 * opens the previous one, and stepping past either end returns to the main screen. fragmentPaused
 * blocks advancing after onPause, and onDestroyView detaches the animator before dropping the
 * binding.
 */
package com.garsarix.qvino.view.story

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Story
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentStoryBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseFragment
import java.util.ArrayList

open class StoryFragment : BaseFragment() {
    companion object {
        /**
         * Used both as the progress bar maximum and as the animation length in milliseconds, so
         * progress counts elapsed milliseconds: 15000 after 15 seconds fills a quarter of the bar.
         */
        private const val STORY_DURATION = 60000

        /**
         * Uses the same argument keys as the subclasses' factories, and onCreateView depends on
         * them.
         */
        fun newInstance(storyId: String, allStories: ArrayList<Story>): StoryFragment {
            val bundle = Bundle()
            bundle.putString("STORY_ID", storyId)
            bundle.putSerializable("ALL_STORIES", allStories)

            val fragment = StoryFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var viewModel: StoryViewModel

    lateinit var storyId: String

    lateinit var allStories: ArrayList<Story>
    /**
     * Computed once, on first use, so allStories and storyId must be set by then. If no story has
     * the id, firstOrNull gives null and indexOf returns -1, so a right tap opens index 0 and a
     * left tap looks up -2 and closes. With duplicate ids the first match wins.
     */
    private val storyPosition: Int by lazy {
        allStories.indexOf(
            allStories.firstOrNull { it.id == storyId }
        )
    }

    private var _binding: FragmentStoryBinding? = null
    /**
     * Non-null only between getRootView and onDestroyView; using it outside that window throws.
     */
    private val binding: FragmentStoryBinding
        get() = _binding!!

    private var fragmentPaused = false
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Replaced on every storyData emission and null for unknown story types, in which case the
     * details button does nothing.
     */
    private var navigateToStoryDetails: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing id becomes an empty string, which normally matches no story and gives
        // storyPosition -1; a missing list makes the cast throw.
        storyId = arguments?.getString("STORY_ID") ?: ""
        allStories = arguments?.getSerializable("ALL_STORIES") as ArrayList<Story>

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentStoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.main_black))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model outlives configuration changes;
        // viewModelFactory is inherited.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(StoryViewModel::class.java)

        setupUI()
        setActionListeners()
        setObservers()

        // Observers are attached before the id is handed over and initViewModel runs.
        viewModel.storyId = storyId
        viewModel.initViewModel()
    }

    private fun setupUI() {
        setupProgressBar()

        val closeButton = binding.closeButton
        val params = closeButton.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the close button below the status bar.
        params.topMargin = DimensionUtils.getStatusBarHeight(requireContext())
        closeButton.layoutParams = params
    }

    private fun setupProgressBar() {
        binding.progressBar.max = STORY_DURATION

        // With a single target value, the animator starts from the bar's current progress,
        // normally 0, and runs up to STORY_DURATION.
        val animator = ObjectAnimator.ofInt(binding.progressBar, "progress", STORY_DURATION)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Runs on a natural end and also after cancel, which is why onDestroyView removes
                // the listeners first.
                toNextStory()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.duration = STORY_DURATION.toLong()
        animator.start()
        progressAnimator = animator
    }

    private fun setActionListeners() {
        binding.closeButton.setOnClickListener { closeStories() }

        // Its spinner is driven through the progress observer below.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadStoryRemote() }

        binding.leftClickable.setOnClickListener { toPreviousStory() }
        binding.rightClickable.setOnClickListener { toNextStory() }

        binding.detailsButton.setOnClickListener {
            navigateToStoryDetails?.invoke()
        }
    }

    private fun toPreviousStory() {
        // For the first story, storyPosition - 1 is below 0 and yields null, so a left tap closes
        // the stories; unlike toNextStory, this has no paused check.
        val story = allStories.getOrNull(storyPosition - 1)

        if (story == null) {
            closeStories()
            return
        }

        // The third argument is false here and true in toNextStory.
        navigateTo(Screens.SingleRowStory(story.id, allStories, false))
    }

    private fun toNextStory() {
        // Blocks both auto-advance and taps while paused; onStart and onResume clear the flag.
        if (fragmentPaused) return

        // At the last index, +1 is past the end and getOrNull returns null.
        val story = allStories.getOrNull(storyPosition + 1)

        if (story == null) {
            closeStories()
            return
        }

        navigateTo(Screens.SingleRowStory(story.id, allStories, true))
    }

    private fun closeStories() {
        backTo(Screens.Main())
    }

    private fun setObservers() {
        // Null values are skipped, and a boolean toggles the swipe-refresh spinner through
        // handleLoadingProgress.
        viewModel.progress.observe(viewLifecycleOwner) { isProgress ->
            isProgress ?: return@observe
            handleLoadingProgress(isProgress, binding.swipeRefresh, null, null)
        }

        viewModel.storyData.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            setStoryInfo(data)
            setStoryDetailsNavigation(data)
        }
    }

    private fun setStoryInfo(data: Story) = with(binding) {
        // A null title or body shows as empty text.
        title.text = data.title.orEmpty()
        mainText.text = data.body.orEmpty()

        ImageUtils.drawPhoto(
            photo = cover,
            photoUrl = data.getCoverUrl(),
            context = context,
            placeholderRes = R.drawable.bg_black
        )

        // Custom button text wins, and null or empty text falls back to a label chosen by type;
        // for example, a PRODUCT story with no text shows story_try_now.
        detailsButton.text = data.buttonText.run {
            if (isNullOrEmpty()) defineDefaultButtonText(data.type) else this
        }
    }

    /**
     * Unknown or null types give an empty label.
     */
    private fun defineDefaultButtonText(storyType: String?): String = when (storyType) {
        Story.StoryTypes.PRODUCT.code -> getString(R.string.story_try_now)
        Story.StoryTypes.USER.code -> getString(R.string.story_more_details)
        Story.StoryTypes.MANUFACTURER.code -> getString(R.string.manufacturer)
        Story.StoryTypes.COLLECTION.code -> getString(R.string.story_show_collection)
        else -> ""
    }

    private fun setStoryDetailsNavigation(story: Story) {
        navigateToStoryDetails = when (story.type) {
            // Needs both the product id and its manufacturer's id, and if either is null the tap
            // does nothing.
            Story.StoryTypes.PRODUCT.code -> ({
                story.product?.id?.let {
                    story.product?.manufacturer?.id?.let { manufacturerId ->
                        navigateTo(
                            Screens.ProductInfo(productId = it, manufacturerId = manufacturerId)
                        )
                    }
                }
            })
            Story.StoryTypes.USER.code -> ({
                story.user?.id?.let {
                    navigateTo(Screens.Expert(it))
                }
            })
            Story.StoryTypes.MANUFACTURER.code -> ({
                story.manufacturer?.let {
                    navigateTo(Screens.Winery(it))
                }
            })
            Story.StoryTypes.COLLECTION.code -> ({
                story.collection?.let {
                    navigateTo(Screens.CollectionInfo(it))
                }
            })
            else -> null
        }
    }

    override fun onStart() {
        super.onStart()

        // Cleared in onStart and onResume but set in onPause.
        fragmentPaused = false
    }

    override fun onPause() {
        super.onPause()

        fragmentPaused = true
    }

    override fun onResume() {
        super.onResume()

        fragmentPaused = false
    }

    /**
     * Back always closes the stories to the main screen rather than stepping to the previous
     * story.
     */
    override fun onBackButtonPressed(): Boolean {
        closeStories()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Listeners must go before cancel, since cancel also fires onAnimationEnd, which would
        // call toNextStory and navigate while the view is being torn down.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
