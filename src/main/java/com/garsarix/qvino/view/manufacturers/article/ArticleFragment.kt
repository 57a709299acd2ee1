/*
 * Shows one manufacturer's article: its cover, description, content blocks, bonus points and a
 * quiz button. The manufacturer arrives through the fragment arguments set by newInstance and is
 * read in onCreateView. onViewCreated then hands its ids to the view model, attaches listeners and
 * observers, and starts updates. Data flows back through LiveData: manufacturerData redraws the
 * screen, and quizData opens the quiz, but only after a press of the quiz button here has set
 * requestInitiated. onStop clears that flag again.
 */
package com.garsarix.qvino.view.manufacturers.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Article
import com.garsarix.qvino.business_logic.data.models.Block
import com.garsarix.qvino.business_logic.data.models.Description
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentArticleBinding
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.quiz.models.QuizManager

class ArticleFragment : BaseFragment() {

    private var _binding: FragmentArticleBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var manufacturerInitial: Manufacturer
    private lateinit var viewModel: ArticleViewModel
    private lateinit var adapter: ArticleBlocksAdapter
    /**
     * Gates the quizData observer: true from a quiz-button press until onStop, so a quiz value the
     * view model still holds when the view is re-created does not navigate by itself.
     */
    private var requestInitiated = false

    companion object {
        fun newInstance(manufacturer: Manufacturer): ArticleFragment {
            val args = Bundle()
            val fragment = ArticleFragment()
            args.putSerializable("MANUFACTURER", manufacturer)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast is non-null, so creating the fragment without the arguments from newInstance
        // throws here.
        manufacturerInitial = arguments?.getSerializable("MANUFACTURER") as Manufacturer
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ArticleViewModel::class.java)
        // The view model gets both ids before the observers are attached and
        // initManufacturerUpdates runs.
        viewModel.manufacturerId = manufacturerInitial.id
        // A manufacturer without an article passes an empty article id.
        val articleId = manufacturerInitial.article?.id ?: ""
        viewModel.articleId = articleId
        setupUI()
        setActionListeners()
        setObservers()
        viewModel.initManufacturerUpdates()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        binding.playQuizButton.drawTransparentBg()
        setRecycler()
    }

    private fun setRecycler() {
        adapter = ArticleBlocksAdapter()
        binding.recycler.adapter = adapter

        RecyclerUtils.setVerticalOffsets(
            binding.recycler,
            getDimen(R.dimen.default_margin_double),
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_double)
        )
    }

    private fun setActionListeners() {
        binding.back.setOnClickListener {
            back()
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadArticleRemote()
        }

        binding.playQuizButton.setOnClickListener {
            requestInitiated = true
            // Empty when the manufacturer data or its quiz has not loaded yet.
            val quizId = viewModel.manufacturerData.value?.article?.quiz?.id ?: ""
            // Login is needed only when the user is not authorized and the quiz has points; a quiz
            // without points, or with no quiz data yet, counts as no points.
            val hasToAuth = !sharedPrefs.isAuthorized()
                    && viewModel.manufacturerData.value?.article?.quiz?.hasPoints() ?: false
            if (hasToAuth) {
                navigateTo(Screens.EnterPhone("ARTICLE"))
                return@setOnClickListener
            }
            // Navigation does not happen here; it happens in the quizData observer once the quiz
            // arrives.
            viewModel.loadQuiz(quizId)

        }
    }

    private fun setObservers() {
        viewModel.manufacturerData.observe(viewLifecycleOwner) {
            // Without data or an article nothing is redrawn, including the name and country.
            it ?: return@observe
            val article = it.article ?: return@observe
            setArticleData(article)
            setManufacturerData(it)
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            it ?: return@observe
            // hidingRoot is cast to ViewGroup, so the layout must declare it as a ViewGroup.
            handleLoadingProgress(it, binding.swipeRefresh, binding.animatedProgress, binding.hidingRoot as ViewGroup)
        }

        // Only opens the quiz when it was requested from this screen
        viewModel.quizData.observe(viewLifecycleOwner) { quiz ->
            if (quiz == null
                || quiz.questions == null
                || !requestInitiated
            ) return@observe

            val logo = viewModel.manufacturerData.value?.logo?.url ?: ""
            val quizId = viewModel.manufacturerData.value?.article?.quiz?.id ?: ""
            // Null entries in the question list are dropped.
            val questions = quiz.questions!!.filterNotNull().toTypedArray()
            val quizManager = QuizManager(
                questions,
                quizId,
                hashMapOf("MANUFACTURER_ID" to manufacturerInitial.id),
                Screens.Article()
            )

            // Checked again against the quiz as loaded, because the button's check used the
            // article's copy, which may have been absent.
            val hasToAuth = !sharedPrefs.isAuthorized() && quiz.hasPoints()
            if (hasToAuth) {
                navigateTo(Screens.EnterPhone("ARTICLE"))
            } else {
                // The quiz always starts at stage 0, with the manufacturer id passed in the
                // QuizManager's map.
                navigateTo(Screens.QuizStage(0, quizManager, logo))
            }
        }

        viewModel.quizProgress.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.playQuizButton.showProgress(it)
        }
    }

    private fun setArticleData(article: Article) {
        // The description and blocks come as JSON; read them as the showcase does (a Description
        // shows its ru text). Blocks that are not a plain list leave the adapter as it was.
        val description = article.formatDescription()
        binding.description.text = (description as? Description)?.ru ?: description as? String ?: ""
        adapter.setData(article.formatBlocks() as? ArrayList<Block>)
        Glide.with(binding.cover)
            .load(article.cover?.url)
            .error(R.drawable.bg_cover_placeholder)
            .placeholder(R.drawable.bg_cover_placeholder)
            .into(binding.cover)

        // For example, bonusPoints 5 shows the bonus container with the points text formatted from
        // 5, puts "play quiz" as the left title and "+5" as the amount. Null or 0 hides the
        // container and uses the plain title.
        val points = article.quiz?.bonusPoints ?: 0
        val hasPoints = points > 0
        ViewUtils.visibleIf(binding.bonusesInfoContainer, hasPoints)
        if (hasPoints) binding.pointsInfo.text = String.format(getString(R.string.plus_points_mask), points)

        val playQuizButton = binding.playQuizButton
        val playQuiz = getString(R.string.play_quiz)
        if (hasPoints) {
            // The main title is cleared so that the left title and the amount show in its place.
            playQuizButton.setTitle("")
            playQuizButton.setLeftTitle(playQuiz)
            playQuizButton.setAmount("+$points")
        } else {
            playQuizButton.setTitle(playQuiz)
        }
    }

    private fun setManufacturerData(manufacturer: Manufacturer) {
        binding.name.text = manufacturer.name ?: ""
        binding.country.text = manufacturer.country?.name ?: ""
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen cancels any pending request, so a quiz that arrives later is ignored
        // until the button is pressed again.
        requestInitiated = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
