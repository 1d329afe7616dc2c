/*
 * Shows the last registration screen. onCreate sends an analytics event. The view step sets the
 * activity title and binds a RegistrationViewModel3 built from the activity and the injected
 * RegistrationModel. It also lifts the bottom buttons by the navigation bar's bottom inset.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.databinding.FragmentRegistration3Binding
import com.fenritra.drugs.extensions.getInsetsNavigationBar
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModel.RegistrationViewModel3
import javax.inject.Inject

class RegistrationFragment3 : Hilt_RegistrationFragment3() {
    @Inject lateinit var registrationModel: RegistrationModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sending in onCreate rather than onCreateView sends once per fragment creation, not again
        // when only the view is rebuilt.
        AnalyticsUtil.getInstance(requireContext()).sendEvent(getString(R.string.f_registration_screen_last))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var binding: FragmentRegistration3Binding?

        activity?.setTitle(R.string.sso_new_account_info_title)

        // The binding is always non-null here, so the later safe calls never skip.
        binding = FragmentRegistration3Binding.inflate(inflater)
        binding?.viewModel = RegistrationViewModel3(requireActivity(), registrationModel)

        // Keep the bottom buttons above the navigation bar
        activity?.findViewById<View>(android.R.id.content)?.getInsetsNavigationBar { insets ->
            binding?.bottomBarButtons?.setMarginBottom(insets.bottom)
        }

        return binding?.root
    }

    companion object {
        fun newInstance(): Fragment {
            return RegistrationFragment3()
        }
    }
}
