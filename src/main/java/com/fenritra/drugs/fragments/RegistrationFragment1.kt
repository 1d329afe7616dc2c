/*
 * Runs the first registration screen. On creation it sends one analytics event carrying the user's
 * remaining SMPC view, tool and ICD-10 usage counts. On view creation it inflates the layout and
 * attaches a RegistrationViewModel1 built from the hosting activity and the injected dependencies.
 * It also makes links in the terms text tappable and lifts the bottom buttons above the navigation
 * bar.
 */
package com.fenritra.drugs.fragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.databinding.FragmentRegistration1Binding
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModel.RegistrationViewModel1
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationFragment1 : Hilt_RegistrationFragment1() {
    @Inject
    lateinit var registrationModel: RegistrationModel

    @Inject
    lateinit var professionsRepository: ProfessionsRepository

    /**
     * Property keys come from string resources and the counts are sent as strings, all under the
     * first-registration-screen event name.
     */
    private fun logRemainingSmpcViews(context: Context) {
        val smpcUsages = UserUtil.getRemainingSmpcUsages(context)
        val toolUsages = UserUtil.getRemainingToolUsages(context)
        val icd10Usages = UserUtil.getRemainingIcd10Usages(context)
        val props = HashMap<String, String>().apply {
            put(getString(R.string.f_remaining_smpc_views), smpcUsages.toString())
            put(getString(R.string.f_remaining_tool_usages), toolUsages.toString())
            put(getString(R.string.f_remaining_icd10_usages), icd10Usages.toString())
        }

        analyticsUtil.sendEvent(getString(R.string.f_registration_screen_first), props)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent from onCreate rather than onCreateView, so rebuilding the view from the back stack
        // does not send the event again.
        logRemainingSmpcViews(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Clears the activity title while this screen is shown.
        activity?.title = ""
        val binding = FragmentRegistration1Binding.inflate(inflater)
        // Built with a plain constructor on every onCreateView, so its state does not survive view
        // recreation.
        binding?.viewModel = RegistrationViewModel1(
            requireActivity(),
            registrationModel,
            featureFlagsManager,
            configCatWrapper,
            professionsRepository,
            analyticsUtil,
        )

        // Without LinkMovementMethod, link spans in the terms text would not respond to taps.
        binding?.agreeTerms?.movementMethod = LinkMovementMethod.getInstance()

        // Uses the activity's content view to read the navigation bar insets, then sets the bottom
        // buttons' bottom margin to that inset so the bar does not cover them.
        activity?.findViewById<View?>(android.R.id.content)?.let { view ->
            view.getInsetsNavigationBar { insets ->
                binding?.bottomBarButtons?.setMarginBottom(insets.bottom)
            }
        }

        return binding?.root
    }

    companion object {
        fun newInstance(): Fragment {
            return RegistrationFragment1()
        }
    }
}
