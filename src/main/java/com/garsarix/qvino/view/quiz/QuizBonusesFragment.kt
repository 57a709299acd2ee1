/*
 * Shows the bonus points earned in a finished quiz, read from the QuizResultBundle in the fragment
 * arguments. newInstance stores the bundle, onCreateView reads it back, and onViewCreated runs
 * setupUI and then setActionListeners. The main button moves forward to the CorrectAnswers screen
 * with the same bundle. The toolbar close button and the system back button go straight to the
 * bundle's screenToBack, the same screen that CorrectAnswersFragment returns to.
 */
package com.garsarix.qvino.view.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.responses.AnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentQuizBonusesBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation
import com.garsarix.qvino.view.quiz.models.QuizResultBundle
import ru.terrakok.cicerone.Screen

class QuizBonusesFragment : BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentQuizBonusesBinding? = null
    private val binding
        get() = checkNotNull(_binding)

    /**
     * Set in onCreateView, before either getter below is read.
     */
    private lateinit var quizResultBundle: QuizResultBundle

    private val quizResult: AnsweredQuizResponseModel get() = quizResultBundle.response

    private val backwardScreen: Screen? get() = quizResultBundle.screenToBack

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws when the arguments or the entry are missing, so build this fragment through
        // newInstance.
        quizResultBundle = requireArguments().getSerializable(QUIZ_RESULT_BUNDLE) as QuizResultBundle
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentQuizBonusesBinding.inflate(inflater, container, false)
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
        drawStatusBarTopPadding(binding.root)
        showToolbarClose()
        setToolbarTitle(getString(R.string.quiz_result_title))

        // Reads the response's own bonusPoints, not the quiz.bonusPoints that
        // CorrectAnswersFragment checks.
        binding.bonusesCount.text = quizResult.bonusPoints.toString()
    }

    private fun setActionListeners() {
        binding.button.setOnClickListener {
            // Passes the whole bundle on, so the next screen gets the same response and the same
            // screenToBack.
            navigateTo(Screens.CorrectAnswers(quizResultBundle))
        }
    }

    /**
     * Ignores finishChain; close leaves both result screens for backwardScreen.
     */
    override fun showToolbarClose(finishChain: Boolean) {
        getToolbarBinding().run {
            close.visibility = View.VISIBLE
            close.setOnClickListener { backTo(backwardScreen) }
        }
    }

    override fun onBackButtonPressed(): Boolean {
        backTo(backwardScreen)
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that binding throws instead of reaching a destroyed view.
        _binding = null
    }


    companion object {

        /**
         * The key string is the same as in CorrectAnswersFragment, but each class reads only what
         * its own newInstance wrote.
         */
        private const val QUIZ_RESULT_BUNDLE = "QUIZ_RESULT_BUNDLE"

        fun newInstance(quizResultBundle: QuizResultBundle) = QuizBonusesFragment().apply {
            arguments = Bundle().apply {
                putSerializable(QUIZ_RESULT_BUNDLE, quizResultBundle)
            }
        }

    }

}
