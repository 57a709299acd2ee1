/*
 * Shows the quiz result screen, which says whether every stage was answered correctly, using the
 * QuizResultBundle passed in the fragment arguments. newInstance stores the bundle, and
 * onCreateView reads it back. onViewCreated then runs setupUI and setActionListeners, which both
 * use the view binding. The main button, the toolbar close button and the system back button all
 * return to the bundle's screenToBack.
 */
package com.garsarix.qvino.view.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.responses.AnsweredQuizResponseModel
import com.garsarix.qvino.databinding.FragmentCorrectAnswersBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation
import com.garsarix.qvino.view.quiz.models.QuizResultBundle
import ru.terrakok.cicerone.Screen

class CorrectAnswersFragment : BaseFragment(), SlideUpAnimation {

    /**
     * Holds the binding only from getRootView until onDestroyView; reading binding outside that
     * span throws IllegalStateException.
     */
    private var _binding: FragmentCorrectAnswersBinding? = null
    private val binding
        get() = checkNotNull(_binding)

    /**
     * Set in onCreateView; the three getters below read it, so using them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quizResultBundle: QuizResultBundle

    private val quizResult: AnsweredQuizResponseModel get() = quizResultBundle.response
    private val backwardScreen: Screen? get() = quizResultBundle.screenToBack
    private val answersTotal get() = quizResultBundle.stagesTotal

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if no arguments were set, and the cast fails on a missing entry,
        // so build this fragment through newInstance.
        quizResultBundle = requireArguments().getSerializable(QUIZ_RESULT_BUNDLE) as QuizResultBundle
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCorrectAnswersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding =
        binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
    }

    private fun setupUI() {
        val correctDrawableRes: Int
        val correctTextRes: Int

        drawStatusBarTopPadding(binding.root)
        showToolbarClose()
        setToolbarTitle(getString(R.string.quiz_result_title))

        // A null correctCount counts as 0. For example, 3 correct of 5 stages gives false and
        // picks the red star and the not-all-correct text, while 5 of 5 picks the green ones.
        val allCorrect = (quizResult.correctCount ?: 0) == answersTotal

        if (allCorrect) {
            correctDrawableRes = R.drawable.ic_green_star
            correctTextRes = R.string.quiz_results_all_correct
        } else {
            correctDrawableRes = R.drawable.ic_red_star
            correctTextRes = R.string.quiz_results_not_all_correct
        }

        binding.result.text = getString(correctTextRes)
        binding.stagesContainer.background = getDrawable(correctDrawableRes)

        // Elvis binds tighter than >, so this reads (bonusPoints ?: 0) > 0; a null quiz or null
        // points hides wrongResultInfo.
        val showWrongInfo = quizResult.quiz?.bonusPoints ?: 0 > 0
        ViewUtils.visibleIf(binding.wrongResultInfo, showWrongInfo)
    }

    private fun setActionListeners() {
        binding.button.setOnClickListener { backTo(backwardScreen) }
    }

    /**
     * Ignores finishChain and sends close to backwardScreen, matching the main button and
     * onBackButtonPressed.
     */
    override fun showToolbarClose(finishChain: Boolean) {
        getToolbarBinding().run {
            close.visibility = View.VISIBLE
            close.setOnClickListener { backTo(backwardScreen) }
        }
    }

    override fun onBackButtonPressed(): Boolean {
        backTo(backwardScreen)
        // Returning true marks the back press as handled.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    companion object {

        private const val QUIZ_RESULT_BUNDLE = "QUIZ_RESULT_BUNDLE"

        fun newInstance(quizResultBundle: QuizResultBundle) = CorrectAnswersFragment().apply {
            arguments = Bundle().apply {
                putSerializable(QUIZ_RESULT_BUNDLE, quizResultBundle)
            }
        }

    }

}
