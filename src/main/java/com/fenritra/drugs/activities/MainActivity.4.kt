package com.fenritra.drugs.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.tools.AtcActivityFragment
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.handleFullResponse
import com.fenritra.drugs.extensions.suspendEither
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.fragments.NewsFragment
import com.fenritra.drugs.fragments.ToolsTabFragment
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.widget.OnWidgetDeepLinkListener
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivity : Hilt_MainActivity(), OnWidgetDeepLinkListener {

    private val sharedViewModel: SharedViewModel by viewModels()
    private var activeFragment: Fragment? = null
    private var drugsFragment: DrugsFragment? = null
    private var icd10Fragment: Icd10Fragment? = null
    private var toolsFragment: ToolsTabFragment? = null
    private var newsFragment: NewsFragment? = null
    private var baseInteractionFragment: BaseInteractionFragment? = null
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    private var isMultiPane: Boolean = false
    private var isDrugFragmentOpened: Boolean = false
    private var bottomNavigationView: BottomNavigationView? = null
    private var shouldFinishActivityOnBackPress: Boolean = false

    @Inject
    lateinit var fenritraApi: FenritraApi

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Picks the deep link in priority order: a stored persistent link, then the intent data, then
     * the "deeplink" extra, then the shortcut action. A URI is returned only if its scheme starts
     * with "drugs" or its host contains the app domain; anything else gives null.
     */
    private fun getDeepLinkUri(intent: Intent): Uri? {
        var data = intent.data
        val persistentDeepLink = preferences.getString("persistent_deep_link", null)
        // These values are recorded before any parsing, so a crash during deep-link handling keeps
        // the stored link and the active fragment's state. An empty string is logged when there is
        // no value.
        CrashAnalytics.setValue(
            "MainActivity.getDeepLinkUri - persistentDeepLink",
            persistentDeepLink ?: "",
        )
        val activeFragmentCanonicalName = activeFragment?.javaClass?.canonicalName ?: ""
        CrashAnalytics.setValue(
            "MainActivity.getDeepLinkUri - Active fragment",
            activeFragmentCanonicalName,
        )
        val activeFragmentState = activeFragment?.lifecycle?.currentState?.name ?: ""
        CrashAnalytics.setValue(
            "MainActivity.getDeepLinkUri - Active fragment state",
            activeFragmentState,
        )
        // The stored link overrides intent data. It is removed with a synchronous commit so it
        // runs once and is not replayed on the next launch.
        if (persistentDeepLink != null) {
            data = Uri.parse(persistentDeepLink)
            preferences.edit().remove("persistent_deep_link").commit()
        }

        if (data == null) {
            val extras = intent.extras
            if (extras != null) {
                val deepLink = extras.getString("deeplink")
                if (!TextUtils.isEmpty(deepLink)) {
                    // A mailto link opens an email chooser and is never returned, because data
                    // stays null.
                    if (deepLink!!.startsWith("mailto")) {
                        val sendEmailIntent = Intent(Intent.ACTION_SENDTO)
                        sendEmailIntent.data = deepLink.toUri()
                        startActivity(
                            Intent.createChooser(sendEmailIntent, getString(R.string.send_mail)),
                        )
                    } else {
                        data = deepLink.toUri()
                    }

                    // Clears the extras on the activity's own intent so a later call does not
                    // handle the same link again.
                    this.intent.replaceExtras(Bundle())
                } else {
                    // This branch runs only when there is no "deeplink" extra, so a shortcut never
                    // overrides one.
                    val actionName = extras.getString("app_shortcut_name")
                    if (!TextUtils.isEmpty(actionName)) {
                        analyticsUtil.sendEvent(
                            getString(R.string.f_quick_action_triggered),
                            hashMapOf(
                                getString(R.string.f_quick_action) to actionName!!
                            )
                        )
                    }

                    val shortcutAction = extras.getString("app_shortcut_action")

                    if (!TextUtils.isEmpty(shortcutAction)) {
                        data = shortcutAction!!.toUri()
                        intent.removeExtra("app_shortcut_action")
                    }
                }
            }
        }

        if (data != null) {
            val canExecuteDeepLink = data.scheme?.startsWith("drugs") == true
            val isAppHostDeepLink = !TextUtils.isEmpty(data.host) && data.host!!.contains("pharma-guide.example")
            if (canExecuteDeepLink || isAppHostDeepLink) {
                // Data is cleared only once the link is accepted, so the activity's intent cannot
                // trigger it a second time.
                this.intent.data = null
                return data
            }
        }
        return null
    }

    private suspend fun getOnlineQuestionnaireSkipDeeplink(): String {
        // "native" is the option id used when the flag gives no value.
        val optionId = configCatWrapper.getStringValue(
            ConfigCatWrapper.FeatureFlags.ONLINE_INTRO_QUESTIONNAIRE.id,
            "native",
        )!!

        return handleFullResponse {
            fenritraApi.getIntroQuestionnaire(optionId, null)
        }.suspendEither(
            { skipDeeplinkSuccess() },
            { skipDeeplinkFailure() },
        )
    }

    /**
     * Returns null while the bottom navigation is not set. Each call sets the badge colour again.
     */
    private fun getOrCreateBadge(@IdRes menuItemId: Int): BadgeDrawable? {
        val badge = bottomNavigationView?.getOrCreateBadge(menuItemId)
        badge?.apply {
            backgroundColor = getColor(R.color.badge_color_background_red)
        }
        return badge
    }

    /**
     * Activates Business Pro features for the current user.
     *
     * The user is logged in on Revenue Cat and then uploaded to Admin;
     * if the Revenue Cat sync fails, the sync failure handler is run.
     */
    fun handleBusinessProActivation(action: String) {
        // The same failure handler is used by the auth step and the outer failure path, so both
        // routes report with the same action.
        val rcSyncFailure: suspend () -> Unit = { businessProRcSyncFailure(action) }
        lifecycleScope.launch {
            authenticateBusinessProUserOnRevenueCatAndUploadToAdmin(
                { handleBusinessProActivationAuth(action, rcSyncFailure) },
                { rcSyncFailure() },
            )
        }
    }

    private fun handleNoSubTrial() {
        // The request is tied to lifecycleScope and is cancelled if the activity is destroyed
        // first.
        lifecycleScope
            .launch {
                userRepository
                    .grantFreeTrialWeek(UserUtil.getAccessToken(this@MainActivity))
                    .suspendEither(
                        { noSubTrialSuccess(this@MainActivity) },
                        { noSubTrialFailure(this@MainActivity) },
                    )
            }
    }

    private fun initBackpress() {
        // The listener is added only in multi-pane, so each pop shows the placeholder in the
        // detail pane.
        if (isMultiPane) {
            backStackListener = FragmentManager.OnBackStackChangedListener {
                popBackStackEntryShowPlaceholder()
            }
            supportFragmentManager.addOnBackStackChangedListener(backStackListener!!)
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // This flag overrides all tab-specific back handling.
                    if (shouldFinishActivityOnBackPress) {
                        finish()
                        return
                    }
                    val selectedItemId = bottomNavigationView?.selectedItemId
                    val container2 = supportFragmentManager.findFragmentById(R.id.container2)
                    val backStackEntryCount = supportFragmentManager.backStackEntryCount
                    // With more than one back-stack entry in multi-pane, only the detail pane is
                    // popped. Otherwise the drugs screen is closed and the news tab is shown
                    // instead of exiting.
                    if (isDrugFragmentOpened) {
                        if (isMultiPane) {
                            if (backStackEntryCount <= 1) {
                                drugsFragment?.onBackPress()
                                switchFragment(R.id.news)
                            } else {
                                supportFragmentManager.popBackStack()
                            }
                        } else {
                            drugsFragment?.onBackPress()
                            switchFragment(R.id.news)
                        }
                    } else if (
                        selectedItemId != null &&
                        selectedItemId == R.id.icd10
                    ) {
                        // The ICD-10 fragment gets the back press first. The !! needs
                        // icd10Fragment to exist whenever the icd10 tab is selected.
                        if (!icd10Fragment!!.hasConsumedBackPress()) {
                            if (isMultiPane) {
                                supportFragmentManager.popBackStack()
                            } else {
                                finish()
                            }
                        }
                    } else if (container2 is AtcActivityFragment) {
                        if (!container2.hasConsumedBackPress()) {
                            if (isMultiPane) {
                                supportFragmentManager.popBackStack()
                            } else {
                                finish()
                            }
                        }
                    } else {
                        if (isMultiPane) {
                            // In multi-pane the activity finishes only when the back stack is
                            // empty. In single pane this fallback always finishes.
                            if (backStackEntryCount == 0) {
                                finish()
                            } else {
                                supportFragmentManager.popBackStack()
                            }
                        } else {
                            finish()
                        }
                    }
                }
            },
        )
    }
}
