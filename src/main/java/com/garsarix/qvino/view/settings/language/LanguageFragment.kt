/*
 * Builds the language picker at runtime. onViewCreated sets up the toolbar, then setLanguages adds
 * one radio button per entry in the languages list into the layout's RadioGroup and checks the
 * button matching the stored language. Picking another entry goes through onLanguageChosen, which
 * ends by leaving the screen. The view binding exists only between getRootView and onDestroyView.
 */
package com.garsarix.qvino.view.settings.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.global_observables.LanguageChangedObservable
import com.garsarix.qvino.databinding.FragmentLanguageBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.LocaleUtils
import com.garsarix.qvino.view.base.BaseActivity
import com.garsarix.qvino.view.base.BaseFragment
import java.util.Locale

/**
 * Lists the languages the app supports, each under its own name. The chosen one is saved, applied
 * to the activity and announced to the screens that reload their data in it.
 */
class LanguageFragment : BaseFragment() {

    private var _binding: FragmentLanguageBinding? = null
    /**
     * Throws if read outside the span from getRootView to onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * Pairs of a language code and its flag text. The list order is the order in which the buttons
     * appear.
     */
    private val languages = listOf(
        LocaleUtils.UK_CODE to LocaleUtils.FLAG_UK,
        LocaleUtils.GERMAN_CODE to LocaleUtils.FLAG_GERMANY,
        LocaleUtils.FRANCE_CODE to LocaleUtils.FLAG_FRANCE,
        LocaleUtils.SPAIN_CODE to LocaleUtils.FLAG_SPAIN,
        LocaleUtils.RUSSIA_CODE to LocaleUtils.FLAG_RUSSIA,
        LocaleUtils.ITALY_CODE to LocaleUtils.FLAG_ITALY
    )

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setLanguages()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(R.string.settings_language_title)
    }

    private fun setLanguages() {
        val currentLanguage = sharedPrefs.getLanguage()
        // Runs once per view creation on the freshly inflated group, so buttons are not duplicated
        // across view recreations.
        languages.forEach { (code, flag) ->
            val locale = Locale(code)
            // The name is shown in the language itself, with its first letter title-cased by that
            // locale's rules, because some languages give their own name in lower case. For
            // example, the French locale yields "français", which is shown as "Français".
            val name = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
            val button = RadioButton(requireContext()).apply {
                // A generated id lets the RadioGroup track and check this button. The code kept in
                // tag is what the listener reads back.
                id = View.generateViewId()
                tag = code
                text = "$flag  $name"
            }
            binding.languages.addView(
                button,
                RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            // If the stored language matches none of the codes, every button stays unchecked.
            if (code == currentLanguage) binding.languages.check(button.id)
        }
        // Set after the current language is checked, so only the user's choice reaches it.
        binding.languages.setOnCheckedChangeListener { group, checkedId ->
            val code = group.findViewById<View>(checkedId)?.tag as? String
            // When the group is cleared, checkedId is -1, which findViewById does not resolve, so
            // the safe cast gives null and nothing is changed.
            code?.let(::onLanguageChosen)
        }
    }

    /**
     * The steps run in a fixed order: the choice is saved, then applied to the hosting activity,
     * then broadcast, and only then is the screen closed. If the activity is not a BaseActivity,
     * the saved preference still changes but no activity locale is set here.
     */
    private fun onLanguageChosen(code: String) {
        sharedPrefs.setLanguage(code)
        (activity as? BaseActivity)?.setLocale(code)
        LanguageChangedObservable.getInstance().send()
        back()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    companion object {
        fun newInstance() = LanguageFragment()
    }
}
