/*
 * Shows the subscription management screen as a list of sections, one for the user's subscription
 * and one for pro settings, rebuilt on every resume. The adapter reports clicks through the inner
 * ManageSubscription listener, which opens the store management link, launches paywalls, or
 * switches offline drug info on and off. The adapter also hands over two callbacks, one to enable
 * the toggle and one to set the database info text. The activity keeps them and calls them later,
 * when the cleanup worker succeeds or the database is deleted. Customer info updates close the
 * screen once no supported paid entitlement is active.
 */
package com.fenritra.drugs.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.liveData.EventObserver
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.isActiveWith
import com.fenritra.drugs.databinding.ActivityManageSubscriptionBinding
import com.fenritra.drugs.databinding.UpgradeSubscriptionYearlyNextViewBinding
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.ManageSubscriptionViewModel
import com.fenritra.drugs.views.adapters.ManageSubscriptionAdapter
import com.fenritra.drugs.views.adapters.ManageSubscriptionAdapter.OnManageSubscriptionClick
import com.fenritra.drugs.workers.ExtractionCleanUpWorker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tools.library.app.CustomTabs

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import sections.Section2

@AndroidEntryPoint
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity() {

    companion object {
        val TAG = "ManageSubscriptionActivity"
        val UPGRADE_TO_YEARLY = "Upgrade to yearly"
    }

    private val viewModel by viewModels<ManageSubscriptionViewModel>()

    private lateinit var binding: ActivityManageSubscriptionBinding
    private lateinit var adapter: ManageSubscriptionAdapter
    /**
     * Registered by the adapter through setEnableToggleCallback and null until then, so every call
     * uses ?. and does nothing before registration.
     */
    private var setEnableToggleCallback: ((Boolean) -> Unit)? = null
    /**
     * Registered by the adapter through setDbInfoChangedCallback and used to replace the displayed
     * database date text.
     */
    private var setDbInfoChangedCallback: ((UiText) -> Unit)? = null

    inner class ManageSubscription : OnManageSubscriptionClick {
        override fun onManageSubscriptionClick(managementUri: String?) {
            managementUri?.let { CustomTabs.openTab(this@ManageSubscriptionActivity, it) }
        }

        /**
         * Turning the switch off first asks for confirmation. The negative button and cancelling
         * the dialog both call setChecked(true), which puts the switch back on.
         */
        override fun onOfflineDrugInfoToggled(isChecked: Boolean, setChecked: (Boolean) -> Unit) {
            if (!isChecked) {
                MaterialAlertDialogBuilder(this@ManageSubscriptionActivity).apply {
                    setTitle(R.string.database_settings_pro_settings_alert_title)
                    setMessage(R.string.database_settings_pro_settings_alert_body)
                    setNegativeButton(R.string.database_settings_pro_settings_alert_button_secondary) { dialog, _ ->
                        dialog.dismiss()
                        setChecked(true)
                    }
                    setPositiveButton(R.string.database_settings_pro_settings_alert_button_primary) { dialog, _ ->
                        dialog.dismiss()
                        // The deletion runs in the block passed to the view model. If
                        // getCurrentDatabaseInfo returns null, nothing is deleted and
                        // setChecked(false) is not called.
                        viewModel.onOfflineDrugInfoToggledDisabled {
                            // Remove the downloaded offline database and reset the stored info
                            DatabaseManager.getCurrentDatabaseInfo(this@ManageSubscriptionActivity)?.let {
                                DatabaseStorageUtil.deleteDatabase(this@ManageSubscriptionActivity, it.database.fileName)
                                DatabaseManager.clearCurrentDatabaseInfo(this@ManageSubscriptionActivity)
                                DatabaseManager.clearNewDatabaseInfo(this@ManageSubscriptionActivity)
                                setChecked(false)
                                // A dash stands for no database date. The same dash is the
                                // fallback in createDataObserver.
                                setDbInfoChangedCallback?.invoke(UiText.Text("-"))
                            }
                        }
                    }
                }.apply {
                    setCancelable(true)
                    setOnCancelListener { setChecked(true) }
                }.create().let {
                    showAlertDialog(it)
                }
            } else {
                // Enabling passes checkOnlineDatabases to the view model and greys out the toggle.
                // It stays disabled until the enable callback gets true, which createDataObserver
                // does when the cleanup worker succeeds.
                viewModel.onOfflineDrugInfoToggledEnabled(this@ManageSubscriptionActivity::checkOnlineDatabases)
                setChecked(true)
                setEnableToggleCallback?.invoke(false)
            }
        }

        override fun setEnableToggleCallback(setEnabled: (Boolean) -> Unit) {
            setEnableToggleCallback = setEnabled
        }

        override fun setDbInfoChangedCallback(setContent: (UiText) -> Unit) {
            setDbInfoChangedCallback = setContent
        }

        override fun onUpgradeToYearlySubscriptionClick(binding: UpgradeSubscriptionYearlyNextViewBinding) {
            // Opens the paywall tagged with PaywallSource.SETTINGS_UPGRADE. The binding argument
            // is not read here.
            this@ManageSubscriptionActivity.launchPaywalls(
                configCatWrapper,
                PaywallSource.SETTINGS_UPGRADE,
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Single-pane layouts are locked to portrait
        if (!resources.getBoolean(R.bool.is_multipane)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivityManageSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = binding.toolbarSubscriptionSelection.toolbarActionbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.manage_subscriptions_subscription_link_title)
        // Starts with an empty list. The rows arrive from updateSections, which onResume calls
        // after onCreate.
        adapter = ManageSubscriptionAdapter(ManageSubscription(), ArrayList())

        adapter.into(binding.manageSubscriptionRecyclerView)

        // EventObserver delivers each event once, and a null payload is ignored.
        viewModel.rCCustomerDataLiveInfo.observe(
            this,
            EventObserver {
                it?.let { info -> onCustomerInfoChanged(info) }
            }
        )

        createDataObserver()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onCustomerInfoChanged(customerInfo: RCCustomerInfo) {
        // Spreads the supported entitlements array into varargs. If none of them is active, the
        // screen closes.
        if (!customerInfo.isActiveWith(*Entitlement.supportedPaidEntitlements)) {
            finish()
        }
    }

    private fun createDataObserver() {
        // Only the SUCCEEDED state acts here, and every other worker state is ignored. On success
        // the toggle is re-enabled and the date is refreshed, or shown as "-" when
        // getDbUpdatedDate returns null.
        ExtractionCleanUpWorker.observeProgress(this, lifecycleOwner = this, cleanupCallbackMethod = { workInfo ->
            if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                setEnableToggleCallback?.invoke(true)
                setDbInfoChangedCallback?.invoke(UiText.Text(viewModel.getDbUpdatedDate() ?: "-"))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Both flags are read again on every resume, so the sections pick up changes made while
        // the screen was paused.
        updateSections(isOfflineDrugInfoEnabled(), DatabaseManager.isDatabaseUpdateRunning(this))
    }

    private fun updateSections(isOfflineDrugInfoEnabled: Boolean, isDbDownloading: Boolean) {
        // The list is local to each call, so overlapping launches never share it.
        val sections = mutableListOf<Section2>()
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. The
        // subscription section is added before the pro settings section, and doDiff runs only
        // after both exist. The !! makes a missing access token throw inside the coroutine.
        lifecycleScope.launch {
            sections.add(viewModel.getSubscriptionSection(this@ManageSubscriptionActivity, UserUtil.getAccessToken(this@ManageSubscriptionActivity)!!))
            sections.add(viewModel.getProSettingsSection(isOfflineDrugInfoEnabled, isDbDownloading))
            adapter.doDiff(sections)
        }
    }
}
