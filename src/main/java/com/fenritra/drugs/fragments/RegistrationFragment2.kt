/*
 * Shows one registration step whose variant is a RegistrationStateType. Saved state supplies the
 * type first, and otherwise the arguments written by newInstance do. onSaveInstanceState writes
 * the type back under the same key, so a recreated fragment shows the same variant. The three
 * injected fields must be set before onCreateView reads them, or lateinit access throws.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenritra.drugs.activities.RegistrationActivity.RegistrationStateType
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.databinding.FragmentRegistration2Binding
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModel.RegistrationViewModel2
import javax.inject.Inject

class RegistrationFragment2 : Hilt_RegistrationFragment2() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Saved state takes priority over arguments; if neither bundle has the key, the null fails
        // the cast, so instances must come from newInstance.
        mFragmentType = if (savedInstanceState != null && savedInstanceState.containsKey(FRAGMENT_TYPE)) savedInstanceState.getSerializable(FRAGMENT_TYPE) as RegistrationStateType
            else arguments?.getSerializable(FRAGMENT_TYPE) as RegistrationStateType

        val binding: FragmentRegistration2Binding = FragmentRegistration2Binding.inflate(inflater)
        // A new view model is built each time the view is created; it survives neither view nor
        // configuration recreation.
        binding.viewModel = RegistrationViewModel2(requireActivity(), mFragmentType, registrationModel, analyticsUtil, professionsRepository)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard covers state saved before onCreateView ever ran, when reading the unset
        // lateinit would throw.
        if (::mFragmentType.isInitialized) outState.putSerializable(FRAGMENT_TYPE, mFragmentType)
    }

    @Inject lateinit var registrationModel: RegistrationModel
    @Inject lateinit var analyticsUtil: AnalyticsUtil
    @Inject lateinit var professionsRepository: ProfessionsRepository

    private lateinit var mFragmentType: RegistrationStateType

    companion object {
        /**
         * This one key is used by both the arguments and the saved-state bundle.
         */
        const val FRAGMENT_TYPE = "selection_type"

        fun newInstance(registrationStateType: RegistrationStateType): Fragment {
            return RegistrationFragment2().apply {
                arguments = Bundle().apply {
                    putSerializable(FRAGMENT_TYPE, registrationStateType)
                }
            }
        }
    }
}
