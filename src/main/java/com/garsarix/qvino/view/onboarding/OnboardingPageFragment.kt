/*
 * Displays one onboarding page: an optional message and an image whose resource ids arrive through
 * fragment arguments. newInstance writes the ids, onCreateView reads them back, and onViewCreated
 * applies them to views from the binding created in getRootView.
 */
package com.garsarix.qvino.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.garsarix.qvino.databinding.FragmentOnboardingPageBinding
import com.garsarix.qvino.view.base.BaseFragment

class OnboardingPageFragment : BaseFragment() {

    private var _binding: FragmentOnboardingPageBinding? = null
    private val binding get() = _binding!!

    private var messageResId: Int? = null
    private var imageResId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bundle.getInt yields 0 for a missing key, so a page created with a null message ends up
        // with messageResId 0 rather than null.
        arguments?.let {
            messageResId = it.getInt("ONBOARDING_MESSAGE_RES_ID")
            imageResId = it.getInt("ONBOARDING_IMAGE_RES_ID")
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Zero and null both mean no message and clear the text; for example the last pager page
        // passes null and shows only its image.
        if (messageResId == 0 || messageResId == null) {
            binding.message.text = null
        } else {
            binding.message.text = getString(messageResId!!)
        }

        // With no image id the image view is left as inflated.
        if (imageResId != 0 && imageResId != null) {
            binding.image.setImageResource(imageResId!!)
        }
    }

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentOnboardingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(
            messageResId: Int?,
            @DrawableRes imageResId: Int
        ) =
            OnboardingPageFragment().apply {
                arguments = Bundle().apply {
                    messageResId?.let {
                        putInt("ONBOARDING_MESSAGE_RES_ID", it)
                    }
                    putInt("ONBOARDING_IMAGE_RES_ID", imageResId)
                }
            }
    }

}
