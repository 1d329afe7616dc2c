package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f0_2
import androidx.lifecycle.Lifecycle
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.fragments.CmeFragment
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.fragments.NewsFragment
import com.fenritra.drugs.fragments.ToolsTabFragment
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.InteractionsLockFragment
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl
import com.fenritra.drugs.ocr.OcrResult
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.widget.OnWidgetDeepLinkListener
import com.fenritra.drugs.widget.WidgetDeepLinkResolver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.rx.subscriptions.CompositeSubscription

@AndroidEntryPoint
class MainActivity : BaseActivity(), OnWidgetDeepLinkListener {

    companion object {

        const val TAG = "MainActivity"

        const val FIRST_LAUNCH = "first_launch"
        const val AFTER_LOGIN_LAUNCH = "after_login_launch"
        const val NUMBER_OF_RATE_US_POPUPS_REQUESTED = "number_of_rate_us_popups_requested"
        const val PERSISTENT_DEEPLINK = "persistent_deep_link"
        const val DEEP_LINK = "deep_link"
        const val CURRENT_FRAGMENT_ID = "current_fragment_id"
        const val NOTIFICATION_PERMISSION_POPUP_SHOWN = "notification_permission_popup_shown"
        const val REGISTRATION_ATTEMPT_TIMESTAMP = "registration_attempt_timestamp"
        const val REQUEST_CODE = "REQUEST_CODE"
        const val PLAY_STORE_IN_APP_UPDATE_REQUEST_CODE = 12
        const val PLAY_STORE_IN_APP_UPDATE_DAYS_FOR_FLEXIBLE_UPDATE = 3

        fun startActivity(context: Context, flags: Int) {
            val intent = Intent(context, MainActivity::class.java)
            // The given flags replace any flags on the intent; they are not added to them.
            intent.flags = flags
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var appsFlyer: AppsFlyerLib

    @Inject
    lateinit var automaticPaywallsDisplayLimiterUseCase: AutomaticPaywallDisplayLimiterUseCase

    @Inject
    lateinit var drugOpenHelperImpl: DrugOpenHelperImpl

    @Inject
    lateinit var fenritraApi: FenritraApi

    @Inject
    lateinit var icdRepository: Icd10RepositoryImpl

    @Inject
    lateinit var drugRepository: DrugRepository

    @Inject
    lateinit var favoriteIcdManager: IcdFavoriteManager

    @Inject
    lateinit var widgetDeepLinkResolver: WidgetDeepLinkResolver

    private val sharedViewModel: SharedViewModel by viewModels()

    private var icd10Fragment: Icd10Fragment? = null
    private var drugsFragment: DrugsFragment? = null
    private var newsFragment: NewsFragment? = null
    private var cmeFragment: CmeFragment? = null
    private var toolsFragment: ToolsTabFragment? = null
    private var baseInteractionFragment: BaseInteractionFragment? = null
    private var interactionLockFragment: InteractionsLockFragment? = null

    private var bottomNavigationView: BottomNavigationView? = null
    private var isDrugFragmentOpened: Boolean = false

    private var isMultiPane: Boolean = false
    private var shouldFinishActivity: Boolean = true

    private var subscriptions: CompositeSubscription = CompositeSubscription()

    private var activeFragment: Fragment? = null

    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    private var shouldFinishActivityOnBackPress = false

    private var appUpdateManager: AppUpdateManager? = null

    @Inject
    lateinit var countryManager: CountryManager

    /**
     * This public entry point never requests search focus, a keyword or an OCR result.
     */
    fun switchFragment(fragmentId: Int) {
        switchFragment(fragmentId, false)
    }

    private fun switchFragment(
        fragmentId: Int,
        isFocused: Boolean = false,
        keyword: String? = null,
        shouldUpdateNavigationIcon: Boolean = false,
        ocrResult: OcrResult? = null,
    ) {
        // These keys are recorded before any early return, so a crash report shows the state at
        // the moment of the switch request.
        CrashAnalytics.setValue("MainActivity.switchFragment - Active fragment", activeFragment?.javaClass?.canonicalName ?: "")
        CrashAnalytics.setValue("MainActivity.switchFragment - Active fragment state", activeFragment?.lifecycle?.currentState?.name ?: "")
        CrashAnalytics.setValue("MainActivity.switchFragment - fragmentId", fragmentId)
        CrashAnalytics.setValue("MainActivity.switchFragment - is newsFragment not null", newsFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - is drugsFragment not null", drugsFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - is toolsFragment not null", toolsFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - is cmeFragment not null", cmeFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - is baseInteractionFragment not null", baseInteractionFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - is interactionLockFragment not null", interactionLockFragment != null)
        CrashAnalytics.setValue("MainActivity.switchFragment - activity lifecycle state", lifecycle.currentState.toString())

        // The switch is dropped when the activity is below CREATED while a fragment is already
        // shown, or when it is finishing. The transaction is not even begun in that case.
        val fragmentsAreValid = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) || activeFragment == null
        if (!fragmentsAreValid || isFinishing) {
            CrashAnalytics.log("Couldn't switch fragment, make sure activity isn't stopping. Activity lifecycle state: ${lifecycle.currentState.name}.")
            return
        }

        val transaction = supportFragmentManager.beginTransaction()

        if (activeFragment != null) {
            // The active fragment's tag must hold its menu item id as a decimal string. A missing
            // or non-numeric tag throws here.
            val activeFragmentId = activeFragment!!.tag!!.toInt()
            // Reselecting the current tab commits an empty transaction and returns. No focus
            // request, paywall or menu update happens in this case.
            if (activeFragmentId == fragmentId) {
                transaction.commit()
                return
            } else {
                transaction.apply {
                    hide(activeFragment!!)
                    // The hidden tab is capped at STARTED so it pauses. The tab being shown is
                    // raised to RESUMED below. The postOnResume callbacks depend on that resume to
                    // run.
                    setMaxLifecycle(activeFragment!!, Lifecycle.State.STARTED)
                }
            }
        }

        // This is set before the paywall check and the visibility change, so it reflects the
        // requested tab even if no fragment ends up shown.
        isDrugFragmentOpened = fragmentId == R.id.drugs

        // Only tools, ICD-10 and interactions tabs can trigger a paywall, and only for
        // unsubscribed users with freemium features. The limiter decides whether it is shown this
        // time. The tab switch still goes ahead afterwards.
        if (!FreemiumUtil.isSubscribed(this@MainActivity) && FreemiumUtil.hasFreemiumFeatures(this@MainActivity)) {
            val paywallSource = when (fragmentId) {
                R.id.tools -> PaywallSource.TOOLS_TAB
                R.id.icd10 -> PaywallSource.ICD_TAB
                R.id.interactions_checker -> PaywallSource.INTERACTIONS_TAB
                else -> null
            }
            if (paywallSource != null && automaticPaywallsDisplayLimiterUseCase.invoke(paywallSource)) {
                launchPaywalls(configCatWrapper, paywallSource)
            }
        }

        when (fragmentId) {
            R.id.news -> {
                activeFragment = newsFragment
            }
            R.id.drugs -> {
                activeFragment = drugsFragment
                if (isFocused) {
                    drugsFragment!!.postOnResume(Runnable {
                        drugsFragment?.requestSearchFocus()
                    })
                }
            }
            R.id.tools -> {
                activeFragment = toolsFragment
            }
            R.id.cme -> {
                activeFragment = cmeFragment
            }
            R.id.icd10 -> {
                activeFragment = icd10Fragment
                if (isFocused) {
                    icd10Fragment!!.postOnResume(Runnable {
                        icd10Fragment?.requestSearchFocus()
                    })
                }
            }
            R.id.interactions_checker -> {
                // Either the remote flag or interactions access opens the checker. Otherwise the
                // lock fragment is shown in its place.
                if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_IC_TAB_OPENED_FOR_FREE_USERS.id, false) ||
                    FreemiumUtil.canAccessInteractions(this@MainActivity)
                ) {
                    // A search focus is requested only when no keyword is given. Otherwise an OCR
                    // result takes precedence over the keyword.
                    if (isFocused && keyword.isNullOrEmpty()) {
                        baseInteractionFragment!!.postOnResume(Runnable {
                            baseInteractionFragment?.requestSearchFocus()
                        })
                    } else {
                        if (ocrResult != null) {
                            baseInteractionFragment!!.postOnResume { baseInteractionFragment?.onOcrComplete(ocrResult) }
                        } else {
                            // Both runnables are posted in this order, so the keyboard is closed
                            // before the drug is selected.
                            baseInteractionFragment!!.postOnResume(Runnable { baseInteractionFragment?.closeKeyboard() })

                            if (keyword != null) {
                                baseInteractionFragment!!.postOnResume({ baseInteractionFragment?.onDrugSelected(keyword) })
                            }
                        }
                    }
                    activeFragment = baseInteractionFragment
                } else {
                    activeFragment = interactionLockFragment
                }
            }
            else -> {
                // An unknown id falls back to news. The menu item lookup below still uses the
                // original id, so no item is checked for it.
                activeFragment = newsFragment
            }
        }
        // The hide queued above and the show are committed together. If the target fragment is
        // null, nothing in this transaction is committed.
        if (activeFragment != null) {
            CrashAnalytics.log("E/" + TAG + ".java: Switched to " + activeFragment!!.javaClass.canonicalName + ".")
            transaction.apply {
                setMaxLifecycle(activeFragment!!, Lifecycle.State.RESUMED)
                show(activeFragment!!)
                commit()
            }
        }

        val menuItem = bottomNavigationView?.menu?.findItem(fragmentId)

        // The bottom bar is only updated when the caller asks for it and the item is not already
        // checked.
        if (shouldUpdateNavigationIcon && menuItem != null && !menuItem.isChecked) {
            menuItem.isChecked = true
        }
    }

    // Listener with InstallStateUpdatedListener interface that is used to update changes to download process
    private val listener = object : InstallStateUpdatedListener {
        // Only a completed download ends listening. Every other status leaves the listener
        // registered so later progress is still received.
        override fun onStateUpdate(state: InstallState) {
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    popupSnackbarForCompleteUpdate()
                    // Unregister the listener when the update is complete. Listener should be unregistered when the update is in a terminal state.
                    appUpdateManager?.unregisterListener(this)
                }
                else -> return // don't unregister
            }
        }
    }

    private val activityResultLauncher = registerForActivityResult(f0_2(5)) { result ->
        when (result.resultCode) {
            RESULT_OK -> analyticsUtil.sendEvent(getString(R.string.f_app_update_downloaded))
            RESULT_CANCELED -> analyticsUtil.sendEvent(getString(R.string.f_app_update_canceled))
            else -> analyticsUtil.sendEvent(getString(R.string.f_app_update_failed))
        }
    }
}
