/*
 * Shows one question of a wine selection questionnaire, picked by a zero-based stage index into
 * the schema passed as arguments. The chosen answer is written into that question in the schema.
 * The next button either opens the next stage with the schema or, on the last stage, asks the view
 * model to search a wine group from all answers. A found group is sent to a global bus and then
 * opens the info screen. Arguments are read in onCreateView before the base class builds the view,
 * because setup reads both schema and stageNumber.
 */
package com.garsarix.qvino.view.product_selection.stages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.global_observables.WineGroupRecommendedBus
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.business_logic.wine_selection.Answer
import com.garsarix.qvino.business_logic.wine_selection.WineGroup
import com.garsarix.qvino.business_logic.wine_selection.WineSelectionSchema
import com.garsarix.qvino.databinding.FragmentSelectionStageBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.formatString
import com.garsarix.qvino.view.base.BaseFragment

class SelectionStageFragment : BaseFragment() {
    /**
     * Non-null only between getRootView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: FragmentSelectionStageBinding? = null
    private val binding get() = _binding!!

    private lateinit var schema: WineSelectionSchema
    private var stageNumber = 0

    /**
     * Computed once, on first access, from whatever stageNumber holds then. setupUI reads it after
     * onCreateView has set the index, so stage 0 shows 1.
     */
    private val formattedStageNumber: Int by lazy {
        stageNumber + 1
    }

    private lateinit var viewModel: SelectionStageViewModel

    private val adapter = AnswersAdapter()

    /**
     * Looked up on every access and throws if stageNumber is not below the number of questions.
     */
    private val question
        get() = schema.questions[stageNumber]

    companion object {
        fun newInstance(
            schema: WineSelectionSchema? = null,
            stageNumber: Int? = null
        ) = SelectionStageFragment().apply {
            arguments = Bundle().apply {
                // Missing values fall back to a default-constructed schema and the first stage.
                putSerializable("WINE_SELECTION_SCHEMA", schema ?: WineSelectionSchema())
                putInt("STAGE_NUMBER", stageNumber ?: 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws if the argument is absent, since null cannot be cast to the non-null
        // type.
        schema =
            arguments?.getSerializable("WINE_SELECTION_SCHEMA") as WineSelectionSchema
        stageNumber = arguments?.getInt("STAGE_NUMBER") ?: 0

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSelectionStageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectionStageViewModel::class.java)
        setupUI()
        setActionListeners()
        setObservers()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        binding.nextButton.drawTransparentBg()

        setRecycler()

        binding.currentStage.setText(formattedStageNumber.toString())
        binding.question.setText(getString(question.questionTextRes))

        binding.stagesTotal.setText(
            formatString(R.string.stages_total_mask, schema.stagesCount.toString())
        )
    }

    private fun setRecycler() {
        // The adapter field outlives the view. When the view is recreated, it still holds its
        // selection, so setData calls the listener set earlier and the next button is enabled
        // again. On first creation nothing is selected, so the listener, not yet assigned, is not
        // touched.
        adapter.setData(question.allAnswers.toList())

        binding.recycler.adapter = adapter
        RecyclerUtils.setVerticalOffsets(
            binding.recycler,
            0,
            getDimen(R.dimen.default_margin_quarter),
            0
        )
    }

    private fun setActionListeners() {
        adapter.selectionListener = object : AnswersAdapter.OnAnswerSelectedListener {
            override fun onAnswerSelected(answer: Answer?) {
                // Next is enabled only while an answer is selected.
                binding.nextButton.isEnabled = answer != null

                // A deselect leaves the previous answer stored in the question, even though the
                // button is disabled.
                answer?.let {
                    question.selectedAnswer = it
                }
            }
        }

        binding.nextButton.setOnClickListener {
            if (isLastStage()) {
                viewModel.searchWineGroup(schema)
            } else {
                // Passes the schema, now holding this stage's answer, so later stages and the
                // final search see every earlier choice.
                navigateTo(Screens.WineSelection(schema, stageNumber + 1))
            }
        }
    }

    private fun isLastStage() = stageNumber == schema.lastStageNumber

    private fun setObservers() {
        // A null group is treated as a failure and shown as a toast.
        viewModel.wineGroupData.observe(viewLifecycleOwner) {
            processFoundWineGroup(it)
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            it?.let {
                binding.nextButton.showProgress(it)
            }
        }
    }

    private fun processFoundWineGroup(wineGroup: WineGroup?) {
        if (wineGroup == null) {
            toast(R.string.something_went_wrong)
            return
        }

        // The bus hears of the group before the info screen is opened.
        WineGroupRecommendedBus.busInstance.invokeEvent(wineGroup)
        navigateTo(Screens.SelectionInfo(wineGroup))
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept while the fragment stays
        // on the back stack.
        _binding = null
    }
}
