/*
 * Shows one quiz question per screen and passes a single QuizManager from stage to stage. The
 * stage index, the manager and a logo URL arrive as arguments and are read in onCreateView, before
 * onViewCreated indexes the manager's questions by stageNumber. The adapter's selection callback
 * records the chosen answer index, and the next button writes it into the manager at this stage.
 * An earlier stage opens a new instance for stageNumber + 1 with the same manager. The last stage
 * submits the manager through the view model, and the quizResult it posts picks the result screen.
 */
package com.garsarix.qvino.view.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.responses.AnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentQuizStageBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.quiz.models.QuizAnswer
import com.garsarix.qvino.view.quiz.models.QuizManager
import com.garsarix.qvino.view.quiz.models.QuizResultBundle

class QuizStageFragment : BaseFragment() {

    private lateinit var viewModel: QuizStageViewModel

    private var _binding: FragmentQuizStageBinding? = null
    private val binding get() = _binding!!

    /**
     * Set only when the adapter reports an index other than -1. A later null selection does not
     * clear it; it only disables the next button.
     */
    private var quizAnswer: QuizAnswer? = null

    /**
     * -1 is the fallback when the argument is absent. Indexing the questions with it would fail.
     */
    private var stageNumber = -1

    private lateinit var quizManager: QuizManager

    private val adapter = QuizAnswersAdapter()

    private lateinit var logoUrl: String

    companion object {
        const val LOGO_CORNER_RADIUS = 20

        fun newInstance(
            stageNumber: Int,
            quizManager: QuizManager,
            logoUrl: String
        ): QuizStageFragment {
            val args = Bundle()
            val f = QuizStageFragment()
            // These keys must match the ones read back in onCreateView.
            args.putInt("QUIZ_STAGE_NUMBER", stageNumber)
            args.putSerializable("QUIZ_MANAGER", quizManager)
            args.putString("LOGO_URL", logoUrl)
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireArguments().apply {
            stageNumber = getInt("QUIZ_STAGE_NUMBER", -1)
            quizManager = getSerializable("QUIZ_MANAGER") as QuizManager
            logoUrl = getString("LOGO_URL", "")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentQuizStageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding() = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(QuizStageViewModel::class.java)

        setupUI()
        setActionListeners()

        setStageData()
        setObservers()
    }

    private fun setupUI() = binding.apply {
        drawStatusBarTopPadding(root)
        showToolbarBack()

        nextButton.drawTransparentBg()

        setRecycler()
    }

    private fun setActionListeners() {
        // The two arguments are handled separately: a null answer disables the button, and an
        // index of -1 keeps the previously recorded choice.
        adapter.selectionListener = QuizAnswersAdapter.OnAnswerSelectedListener { quizAnswer, answerIndex ->
            binding.nextButton.isEnabled =
                quizAnswer != null // disable button if quizAnswer is null
            if (answerIndex != -1) {
                this.quizAnswer = QuizAnswer(answerIndex)
            }
        }

        binding.nextButton.setOnClickListener {
            quizAnswer?.let {
                // Keyed by stage index, so answers from earlier stages, carried in the same
                // manager, stay alongside this one.
                quizManager.answeredQuestions[stageNumber] = it
            }
            // For example, with lastStageNumber 2, stages 0 and 1 open the next stage and stage 2
            // submits.
            if (isLastStage()) {
                viewModel.answerQuiz(quizManager)
            } else {
                navigateTo(Screens.QuizStage(stageNumber + 1, quizManager, logoUrl))
            }
        }
    }

    private fun isLastStage() = stageNumber == quizManager.lastStageNumber


    private fun setRecycler() = binding.recycler.apply {
        adapter = this@QuizStageFragment.adapter
        RecyclerUtils.setVerticalOffsets(
            this,
            0,
            getDimen(R.dimen.default_margin_quarter),
            0
        )
    }

    private fun setStageData() {
        // Shown one-based: index 0 displays "1", and lastStageNumber 4 gives a total of 5.
        binding.currentStage.text = (stageNumber + 1).toString()
        binding.stagesTotal.text = String.format(getString(R.string.stages_total_mask),
            (quizManager.lastStageNumber + 1).toString())
        binding.question.text = quizManager.questions[stageNumber].question.orEmpty()

        ImageUtils.drawPhoto(
            binding.logo, logoUrl, 0, requireContext(), R.drawable.ic_big_manufacturer_placeholder
        )

        // Null answers are dropped before reaching the adapter. A null answers list leaves the
        // adapter untouched.
        quizManager.questions[stageNumber].answers?.filterNotNull()?.let { adapter.setData(it) }
    }

    private fun setObservers() {
        viewModel.quizResult.observe(viewLifecycleOwner) { processQuizResult(it) }
        // Null progress values are ignored rather than changing the button.
        viewModel.progress.observe(viewLifecycleOwner) { binding.nextButton.showProgress(it ?: return@observe) }
    }

    /**
     * A positive quiz.bonusPoints always leads to CorrectAnswers. Otherwise the response's own
     * bonusPoints decides: 5 opens QuizBonuses, while 0 or null opens CorrectAnswers.
     */
    fun processQuizResult(quizResult: AnsweredQuizResponseModel?) {
        quizResult ?: return
        val totalBonuses = quizResult.quiz?.bonusPoints
        val isBonusAdded = (quizResult.bonusPoints?.let { it > 0 }) ?: false
        if ((totalBonuses ?: 0) > 0) {
            navigateTo(Screens.CorrectAnswers(packQuizResult(quizResult)))
        } else {
            completeQuizFirstTime(isBonusAdded, quizResult)
        }
    }

    private fun completeQuizFirstTime(
        isBonusAdded: Boolean,
        quizResult: AnsweredQuizResponseModel
    ) {
        val screen =
            if (isBonusAdded) Screens.QuizBonuses(packQuizResult(quizResult))
            else {
                Screens.CorrectAnswers(packQuizResult(quizResult))
            }
        navigateTo(screen)
    }

    /**
     * Packs the response with the question count (lastStageNumber + 1) and the manager's
     * screenToBack.
     */
    private fun packQuizResult(quizResult: AnsweredQuizResponseModel) =
        QuizResultBundle(
            quizResult,
            quizManager.lastStageNumber + 1,
            quizManager.screenToBack
        )

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the view is gone; using binding after this throws.
        _binding = null
    }
}
