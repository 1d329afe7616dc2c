/*
 * Shows one onboarding slide whose id travels in the fragment arguments, filling its image, title
 * and description from the activity-scoped OnboardingViewModel by that id. newInstance stores the
 * id, onCreateView reads it back and calls initViews, then tints the logo for the current theme. A
 * description resource of 0 switches the slide to a logo layout with a centered title.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.OnboardingSlideFragmentBinding
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.viewModel.OnboardingViewModel
import com.fenritra.drugs.viewModel.OnboardingViewModel.OnboardingScreens
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingSlideFragment : Hilt_OnboardingSlideFragment() {
    /**
     * Scoped to the activity, so every slide in the same activity shares one view model instance.
     */
    val onboardingViewModel: OnboardingViewModel by activityViewModels()

    companion object {
        // Argument key written by newInstance and read back in onCreateView.
        const val SLIDE_ID = "slide_id"

        fun newInstance(page: OnboardingScreens): OnboardingSlideFragment =
            OnboardingSlideFragment().apply {
                val bundle = Bundle()
                bundle.putString(SLIDE_ID, page.id)
                arguments = bundle
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingSlideFragmentBinding.inflate(
            inflater,
        )

        val bundle = this.arguments
        // With no key or a null id, initViews is skipped and the views keep their layout defaults;
        // the logo tint below still applies.
        if (bundle != null && bundle.containsKey(SLIDE_ID)) {
            val slideId = bundle.getString(SLIDE_ID)

            if (slideId != null) {
                initViews(slideId, binding)
            }
        }
        if(ThemeUtils.isDarkMode(requireContext())) {
            binding.fenritraLogo.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
        } else {
            binding.fenritraLogo.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.night_blue)
        }

        return binding.root
    }

    private fun initViews(
        id: String,
        binding: OnboardingSlideFragmentBinding,
    ) {
        // Each getter may return null, and then that view is left as inflated.
        onboardingViewModel.getImageForId(id)?.let {
            binding.onboardingImage.setImageResource(it)
        }
        onboardingViewModel.getTitleForId(id)?.let {
            binding.onboardingTitle.setText(it)
            binding.onboardingTitle.gravity = Gravity.START
        }
        onboardingViewModel.getDescriptionForId(id)?.let {
            // Nonzero means a real description: it is shown, the logo is hidden and the title is
            // start-aligned. A value of 0 hides the description, shows the logo and centers the
            // title, overriding the START set just above.
            if (it != 0) {
                binding.onboardingDescription.setText(it)
                binding.fenritraLogo.gone()
                binding.onboardingDescription.visible()
                binding.onboardingTitle.gravity = Gravity.START
            } else {
                binding.fenritraLogo.visible()
                binding.onboardingDescription.gone()
                binding.onboardingTitle.gravity = Gravity.CENTER

            }
        }
    }
}
