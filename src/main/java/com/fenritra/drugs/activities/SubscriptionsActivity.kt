/*
 * Lets the user pick a subscription package and buy it. The view model loads offerings, and its
 * uiState is collected and diffed into the adapter. Picking a row goes through the inner listener,
 * which reveals the continue button and records the choice in the view model. Continue checks
 * connectivity, then hands the chosen package's store product to the injected repository, whose
 * callbacks report the outcome as toasts. The same repository instance also builds the view model,
 * so the view model may only be read after injection in super.onCreate.
 */
package com.fenritra.drugs.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl
import com.fenritra.drugs.databinding.ActivitySubscriptionSelectionBinding
import com.fenritra.drugs.databinding.SubscriptionNextViewBinding
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel
import com.fenritra.drugs.views.adapters.SubscriptionSelectAdapter
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import kotlinx.coroutines.Dispatchers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionsActivity : Hilt_SubscriptionsActivity() {

    private lateinit var binding: ActivitySubscriptionSelectionBinding

    @Inject
    lateinit var purchasingRepositoryImpl: PurchasingRepositoryImpl

    // No Hilt view model (nothing registers it): built from the injected purchasing repository.
    private val viewModel: SubscriptionSelectionViewModel by viewModels {
        // The factory runs lazily on first access of viewModel, which happens in onCreate after
        // injection, so purchasingRepositoryImpl is set by then.
        viewModelFactory { initializer { SubscriptionSelectionViewModel(Dispatchers.IO, GetOfferingsUseCase(purchasingRepositoryImpl)) } }
    }

    lateinit var adapter: SubscriptionSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait; multipane layouts may rotate
        if (!resources.getBoolean(R.bool.is_multipane)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivitySubscriptionSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarSubscriptionSelection.toolbarActionbar.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        title = getString(R.string.manage_subscriptions_subscription_link_title)

        // The adapter starts empty and is filled only when uiState delivers sections.
        adapter = SubscriptionSelectAdapter(SubscriptionSelection(), ArrayList())
        adapter.into(binding.recyclerView)

        binding.continueButton.setOnClickListener {
            // Nothing happens if no subscription has been selected yet.
            viewModel.selectedSubscriptionNextView?.let {
                // When offline, a toast is shown and no purchase is started.
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    Toast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                purchasingRepositoryImpl.purchasePackage(
                    this,
                    it.rcPackage.storeProduct!!,
                    this::onPurchaseError,
                    this::onPurchaseSuccess,
                )
            }
        }

        lifecycleScope.launch {
            // collectLatest drops work on an older state when a newer one arrives, and a null
            // sections list leaves the current rows untouched.
            viewModel.uiState.collectLatest { state ->
                state.subscriptionsSections?.let {
                    adapter.doDiff(it)
                }
            }
        }
        // Loading starts after the collector is launched, so states it emits reach the adapter.
        viewModel.getSubscriptions()
    }

    private fun onPurchaseError(error: PurchasesError, wasCancelled: Boolean) {
        // Only real failures are logged to crash analytics; a user cancel just gets a toast.
        if (!wasCancelled) {
            Toast.makeText(this, "Purchase failed, we were notified.", Toast.LENGTH_SHORT).show()
            CrashAnalytics.logException(error.message)
        } else {
            Toast.makeText(this, "Purchase cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onPurchaseSuccess(transaction: StoreTransaction, customerInfo: CustomerInfo) {
        // The thank-you toast appears only when the "pro" entitlement is active; any other success
        // is silent.
        if (customerInfo.entitlements["pro"]?.isActive == true) {
            Toast.makeText(this, "Thanks for subscribing us!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes and consumes the event with true; other items go to the superclass.
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    inner class SubscriptionSelection : SubscriptionSelectAdapter.OnSubscriptionSelectedListener {
        override fun onSubscriptionSelected(subscriptionNextViewBinding: SubscriptionNextViewBinding) {
            // The continue button is shown on the first selection and is never hidden again here.
            this@SubscriptionsActivity.binding.continueButton.visibility = View.VISIBLE
            // The binding's item is asserted non-null; a row bound without an item would throw.
            viewModel.selectSubscription(subscriptionNextViewBinding.item!!)
        }
    }

    companion object {
        val TAG = "SubscriptionsActivity"
    }
}
