/*
 * A locked screen for the interactions feature that offers a free trial through the paywall. Each
 * time it resumes, it checks the freemium and subscription state again. If both hold, it asks
 * MainActivity to switch to the interactions checker. configCatWrapper and analyticsUtil come from
 * the base class.
 */
package com.fenritra.drugs.interactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.databinding.FragmentInteractionsLockBinding
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.utils.FreemiumUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionsLockFragment : Hilt_InteractionsLockFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent container.
        val binding = FragmentInteractionsLockBinding.inflate(inflater)

        binding.startFreeTrial.setOnClickListener {
            // The paywall source is tagged INTERACTIONS, so the purchase flow knows which screen
            // started it.
            requireContext().launchPaywalls(configCatWrapper, PaywallSource.INTERACTIONS)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val context = requireContext()
        // The switch happens only when freemium features are on and the user is subscribed. In any
        // other case the lock screen stays. The cast throws if the fragment is hosted by any
        // activity other than MainActivity.
        if (FreemiumUtil.hasFreemiumFeatures(context)) {
            if (FreemiumUtil.isSubscribed(requireContext())) {
                (requireActivity() as MainActivity).switchFragment(R.id.interactions_checker)
            }
        }

        // Sent on every resume, including when the user comes back from the paywall.
        analyticsUtil.sendEvent("IC tab opened")
        analyticsUtil.logTrigger("IC tab opened", null)
    }
}
