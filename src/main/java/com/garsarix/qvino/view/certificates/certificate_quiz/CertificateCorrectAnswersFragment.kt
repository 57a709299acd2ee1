/*
 * Shows the result of a certificate quiz: a headline, a background image and an optional
 * description. Every exit leads back to one of two screens. newInstance packs the quiz response,
 * the total count and two ids into the arguments. onCreateView unpacks them before it calls the
 * base onCreateView, and onViewCreated then runs setupUI and setActionListeners, both of which
 * read quizResult. The button, the toolbar close and the back press all branch on receivedLevel()
 * the same way: true goes to CertificateDetail, otherwise to CertificateLessonScreen.
 */
package com.garsarix.qvino.view.certificates.certificate_quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.responses.CertificateAnsweredQuizResponseModel
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCertificateCorrectAnswersBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation

class CertificateCorrectAnswersFragment : BaseFragment(), SlideUpAnimation {

    companion object {

        private const val QUIZ_RESPONSE = "QUIZ_RESPONSE"
        private const val ANSWERS_TOTAL = "ANSWERS_TOTAL"
        private const val BLOCK_ID = "BLOCK_ID"
        private const val LEVEL_ID = "LEVEL_ID"

        fun newInstance(
                response: CertificateAnsweredQuizResponseModel,
                stagesTotal: Int,
                blockId: String,
                levelId: String
        ) =
                CertificateCorrectAnswersFragment().apply {
                    arguments = bundleOf(
                            QUIZ_RESPONSE to response,
                            ANSWERS_TOTAL to stagesTotal,
                            BLOCK_ID to blockId,
                            LEVEL_ID to levelId
                    )
                }
    }

    private var _binding: FragmentCertificateCorrectAnswersBinding? = null
    /**
     * Throws if read before getRootView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private lateinit var quizResult: CertificateAnsweredQuizResponseModel
    /**
     * Stays -1 only when arguments is null; a bundle without the key yields getInt's default of 0.
     */
    private var answersTotal: Int = -1
    var blockId: String = ""
    var levelId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        arguments?.let {
            blockId = it.getString(BLOCK_ID) ?: ""
            levelId = it.getString(LEVEL_ID) ?: ""
        }

        // The non-null cast fails if arguments is null or the key is absent, so the fragment must
        // be built through newInstance.
        quizResult = arguments?.getSerializable(QUIZ_RESPONSE) as CertificateAnsweredQuizResponseModel
        answersTotal = arguments?.getInt(ANSWERS_TOTAL) ?: -1
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCertificateCorrectAnswersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setActionListeners()
    }

    private fun setupUI() {

        drawStatusBarTopPadding(binding.root)

        showToolbarClose()

        setToolbarTitle(getString(R.string.quiz_result_title))

        // The elvis binds tighter than ==, so this is (correctCount ?: 0) == answersTotal; for
        // example, a null count with a total of 0 counts as all correct.
        val isAllCorrect = quizResult.correctCount ?: 0 == answersTotal

        binding.result.text =
                getString(if (isAllCorrect) R.string.quiz_results_all_correct else R.string.quiz_results_not_all_correct)

        if (quizResult.receivedLevel()) {
            binding.stagesContainer.setBackgroundResource(
                when (quizResult.completedCertificateLevel?.sortNumber) {
                    0 -> R.drawable.image_newcomer_open
                    1 -> R.drawable.image_specialist_open
                    2 -> R.drawable.image_expert_open
                    else -> R.drawable.image_master_open
                }
            )
        } else {
            binding.stagesContainer.background =
                getDrawable(if (isAllCorrect) R.drawable.ic_green_star else R.drawable.ic_red_star)
        }

        // The description shows only when isCompletedFirstTime is exactly true; null counts as
        // false, and the return below then leaves its text untouched.
        ViewUtils.visibleIf(binding.wrongResultInfo, quizResult.isCompletedFirstTime == true)
        if (quizResult.isCompletedFirstTime != true) return

        if (quizResult.completedCertificateLevel != null) {
            // For a level that is not last, the text mentions bonus lessons only when the level
            // has some, and the level name is inserted (empty if null); for the last level, the
            // headline is also replaced.
            binding.wrongResultInfo.text =
                if (quizResult.completedCertificateLevel?.isLastItem != true
                    && !quizResult.completedCertificateLevel?.bonusLessons.isNullOrEmpty()
                ) getString(R.string.quiz_result_desc_bonus_and_new_level).format(
                    quizResult.completedCertificateLevel?.name ?: ""
                )
                else if (quizResult.completedCertificateLevel?.isLastItem != true) getString(R.string.quiz_result_desc_new_level).format(
                    quizResult.completedCertificateLevel?.name ?: ""
                )
                else {
                    binding.result.text = getString(R.string.quiz_results_congratulations)
                    getString(R.string.quiz_result_desc_last)
                }
        } else if (isAllCorrect)
            // Without a completed level, the hint depends only on whether every answer was
            // correct.
            binding.wrongResultInfo.text = getString(R.string.if_the_quiz_is_completed)
        else
            binding.wrongResultInfo.text = getString(R.string.if_the_quiz_is_not_passed)
    }

    private fun setActionListeners() {
        binding.button.setOnClickListener {

            if (quizResult.receivedLevel()) {
                backTo(
                    Screens.CertificateDetail()
                )
            } else {
                backTo(Screens.CertificateLessonScreen())
            }
        }
    }

    override fun showToolbarClose(finishChain: Boolean) {
        getToolbarBinding().apply {
            close.visibility = View.VISIBLE
            close.setOnClickListener {
                // Same destination rule as the button and the back press, so all three exits
                // agree.
                if (quizResult.receivedLevel()) backTo(
                    Screens.CertificateDetail()
                )
                else
                    backTo(
                            Screens.CertificateLessonScreen()
                    )
            }
        }
    }


    override fun onBackButtonPressed(): Boolean {

        if (quizResult.receivedLevel()) backTo(
            Screens.CertificateDetail()
        )
        else backTo(Screens.CertificateLessonScreen())

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }
}
