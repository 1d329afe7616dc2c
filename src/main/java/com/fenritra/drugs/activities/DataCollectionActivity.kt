/*
 * Settings screen with one switch that turns data collection on or off. The switch starts from the
 * stored data_collection flag, defaulting to on. Each change sets Crashlytics collection, writes
 * the flag, opts Mixpanel in or out, stops or restarts AppsFlyer, and sends an event with the new
 * state.
 */
package com.fenritra.drugs.activities

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.os.Bundle
import android.view.MenuItem
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.databinding.ActivityDataCollectionBinding
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

class DataCollectionActivity : Hilt_DataCollectionActivity() {
    /**
     * Stopped on opt-out and restarted on opt-in by onCollectDataChanged.
     */
    @Inject
    lateinit var appsFlyer: AppsFlyerLib

    companion object {
        const val DATA_COLLECTION_KEY = "data_collection"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityDataCollectionBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_data_collection
        )

        setSupportActionBar(binding.toolbarActivityDataCollection.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setTitle(R.string.settings)

        // Fetched once and captured by the switch listener, so every toggle acts on this same
        // instance.
        var myMixpanel = MixpanelAnalytics.getMixpanelAPI(this)

        // isChecked is set before the listener is attached, so this initial value does not trigger
        // onCollectDataChanged.
        binding.switchCollectData.isChecked = preferences.getBoolean(DATA_COLLECTION_KEY, true)
        binding.switchCollectData.setOnCheckedChangeListener { button, enabled ->
            onCollectDataChanged(myMixpanel, button, enabled)
        }
    }

    private fun onCollectDataChanged(mixpanelAPI: MixpanelAPI, button: CompoundButton, enabled: Boolean) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
        if (enabled) {
            // commit writes synchronously, so the flag is stored before tracking is turned back
            // on.
            preferences.edit().putBoolean(DATA_COLLECTION_KEY, true).commit()
            // Opting in also tracks the "${'$'}opt_in" event.
            mixpanelAPI.optInTracking()
            // Clearing the stopped state before start lets AppsFlyer run again after an earlier
            // stop(true).
            appsFlyer.stop(false, applicationContext)
            appsFlyer.start(this)
            analyticsUtil?.sendEvent(
                getString(R.string.f_analytics_changed),
                hashMapOf(
                    getString(R.string.f_enabled) to "true",
                )
            )
        } else {
            preferences.edit().putBoolean("data_collection", false).commit()
            // On opt-out the event is sent before Mixpanel and AppsFlyer are stopped; on opt-in it
            // is sent after they restart.
            analyticsUtil?.sendEvent(
                getString(R.string.f_analytics_changed),
                hashMapOf(
                    getString(R.string.f_enabled) to "false",
                )
            )
            mixpanelAPI.optOutTracking()
            appsFlyer.stop(true, applicationContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
