/*
 * Shows one question of a certificate quiz. The stage index, the serialized QuizManager, the logo
 * URL and the ids are read from the fragment arguments in onCreateView, before onViewCreated uses
 * them. Picking an answer enables the next button. Pressing next records the answer in the
 * QuizManager and then opens the next stage with that manager. On the last stage it instead asks
 * the view model to submit the quiz. The result is handled once per result object: a level event
 * goes on the completion bus, then the correct-answers screen opens.
 */
package com.garsarix.qvino.view.certificates.certificate_quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.responses.CertificateAnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.global_observables.CompletedCertificateQuizBus
import com.garsarix.qvino.business_logic.global_observables.LevelEvent
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCertificateQuizStageBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.Extras.BLOCK_ID
import com.garsarix.qvino.view.base.Extras.LESSON_ID
import com.garsarix.qvino.view.base.Extras.LEVEL_ID
import com.garsarix.qvino.view.base.Extras.LOGO_URL
import com.garsarix.qvino.view.base.Extras.QUIZ_MANAGER
import com.garsarix.qvino.view.base.Extras.QUIZ_STAGE_NUMBER
import com.garsarix.qvino.view.quiz.QuizAnswersAdapter
import com.garsarix.qvino.view.quiz.models.QuizAnswer
import com.garsarix.qvino.view.quiz.models.QuizManager

class CertificateQuizStageFragment : BaseFragment() {
    private var _binding: FragmentCertificateQuizStageBinding? = null

    private lateinit var viewModel: CertificateQuizStageViewModel

    /**
     * The answer id last picked on this stage. If it is still null when next is pressed, this
     * stage's entry in answeredQuestions is left unchanged.
     */
    private var quizAnswer: QuizAnswer? = null

    /**
     * A zero-based index into quizManager.questions and the key into answeredQuestions. The user
     * sees stageNumber + 1. It is -1 only when the argument is absent.
     */
    private var stageNumber = -1

    private lateinit var quizManager: QuizManager

    private lateinit var logoUrl: String

    private val adapter: QuizAnswersAdapter = QuizAnswersAdapter()

    /**
     * The last result passed to processQuizResult. Results are compared by reference, so if
     * LiveData delivers the same object again to a new observer, the bus event and the navigation
     * do not repeat.
     */
    private var handledQuizResult: CertificateAnsweredQuizResponseModel? = null

    var blockId: String = ""
    var levelId: String = ""
    var lessonId: String = ""

    /**
     * Valid only between getRootView and onDestroyView. Outside that window it throws a
     * NullPointerException.
     */
    private val binding: FragmentCertificateQuizStageBinding get() = _binding!!

    companion object {
        const val LOGO_CORNER_RADIUS = 20

        /**
         * Every stage value goes into the arguments, so a fragment the system recreates can
         * rebuild its state from them.
         */
        fun newInstance(
            stageNumber: Int, quizManager: QuizManager, logoUrl: String,
            blockId: String, levelId: String, lessonId: String
        ): CertificateQuizStageFragment {
            val args = Bundle()
            val fragment = CertificateQuizStageFragment()
            args.apply {
                putInt(QUIZ_STAGE_NUMBER, stageNumber)
                putSerializable(QUIZ_MANAGER, quizManager)
                putString(LOGO_URL, logoUrl)
                putString(BLOCK_ID, blockId)
                putString(LEVEL_ID, levelId)
                putString(LESSON_ID, lessonId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireArguments().apply {
            blockId = getString(BLOCK_ID) ?: ""
            levelId = getString(LEVEL_ID) ?: ""
            lessonId = getString(LESSON_ID) ?: ""
            stageNumber = getInt(QUIZ_STAGE_NUMBER, -1)
            // The cast throws if QUIZ_MANAGER is missing. Every stage needs a manager.
            quizManager = getSerializable(QUIZ_MANAGER) as QuizManager
            logoUrl = getString(LOGO_URL, "")
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCertificateQuizStageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(CertificateQuizStageViewModel::class.java)

        setupUI()

        setActionListeners()

        setStageData()

        setObservers()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        binding.nextButton.drawTransparentBg()
        setRecycler()
    }

    private fun setActionListeners() {
        // The button state follows whether an answer object was reported. The id is stored only
        // when it is not -1, so a deselection disables the button but keeps the previous
        // quizAnswer.
        adapter.selectionListener = QuizAnswersAdapter.OnAnswerSelectedListener { answer, selectedId ->
            binding.nextButton.isEnabled = answer != null
            if (selectedId != -1) quizAnswer = QuizAnswer(selectedId)
        }

        binding.nextButton.setOnClickListener {
            quizAnswer?.let {
                // The next stage receives this manager, so answers build up stage by stage and are
                // all present when answerQuiz runs on the last stage.
                quizManager.answeredQuestions[stageNumber] = it
            }

            // The last stage submits the quiz instead of navigating. Nothing more happens until
            // the view model posts quizResult.
            if (isLastStage()) {
                viewModel.answerQuiz(quizManager, lessonId, blockId)
            } else {
                navigateTo(
                    Screens.CertificateQuizStage(
                        stageNumber + 1, quizManager, logoUrl,
                        blockId, levelId, lessonId
                    )
                )
            }
        }
    }

    private fun isLastStage(): Boolean {
        // True when this stage index equals the manager's last index. For example, with 5
        // questions lastStageNumber is 4.
        return stageNumber == quizManager.lastStageNumber
    }

    private fun setRecycler() {
        binding.recycler.adapter = adapter
        RecyclerUtils.setVerticalOffsets(binding.recycler, 0, getDimen(R.dimen.default_margin_quarter), 0)
    }

    private fun setStageData() {
        with(binding) {
            // Indices are zero-based but the labels are one-based. For example, stageNumber 0 with
            // lastStageNumber 4 shows "1" and a total of "5".
            currentStage.text = (stageNumber + 1).toString()
            stagesTotal.text =
                String.format(getString(R.string.stages_total_mask), (quizManager.lastStageNumber + 1).toString())
            question.text = quizManager.questions[stageNumber].question ?: ""
            ImageUtils.drawPhoto(
                logo,
                logoUrl,
                0,
                requireContext(),
                R.drawable.ic_quiz_stage_placeholder
            )
            // Null answer entries are dropped before they reach the adapter. If the answers list
            // is null, the adapter is not touched.
            quizManager.questions[stageNumber].answers?.let { adapter.setData(it.filterNotNull()) }
        }
    }

    private fun setObservers() {
        viewModel.quizResult.observe(viewLifecycleOwner) {
            it?.let {
                // This is a reference check, not equality, so a fresh response from a new
                // submission is still processed.
                if (it !== handledQuizResult) {
                    handledQuizResult = it
                    processQuizResult(it)
                }
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            it?.let { binding.nextButton.showProgress(it) }
        }
    }

    private fun processQuizResult(quizResult: CertificateAnsweredQuizResponseModel) {
        // The level event is published before navigating, so bus listeners get it while this
        // screen is still current.
        val event = LevelEvent(quizResult.receivedLevel())
        CompletedCertificateQuizBus.busInstance.invokeEvent(event)

        navigateTo(
            Screens.CertificateCorrectAnswers(
                quizResult, quizManager.lastStageNumber + 1,
                blockId, levelId
            )
        )
    }

    private fun completeQuizFirstTime(
        justGotPoints: Boolean,
        quizResult: CertificateAnsweredQuizResponseModel
    ) {
        if (!justGotPoints) {
            navigateTo(
                Screens.CertificateCorrectAnswers(
                    quizResult, quizManager.lastStageNumber + 1,
                    blockId, levelId
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the binding once the view is gone, so the fragment keeps no references to
        // destroyed views.
        _binding = null
    }
}
