package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.appsflyer.AppsFlyerLib
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.ShortcutManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.extensions.putStringWithCommit
import com.fenritra.drugs.fragments.CmeFragment
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.fragments.NewsFragment
import com.fenritra.drugs.fragments.OpenTool
import com.fenritra.drugs.fragments.ToolsTabFragment
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.widget.OnWidgetDeepLinkListener
import com.fenritra.drugs.widget.WidgetDeepLinkResolver
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.rx.subscriptions.CompositeSubscription

@AndroidEntryPoint
class MainActivity : BaseActivity(), OnWidgetDeepLinkListener {

    private var isMultiPane = false
    companion object {
        /**
         * The given flags replace any flags on the intent rather than being added to them.
         */
        fun startActivity(context: Context, flags: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = flags
            context.startActivity(intent)
        }
    }

    // region Dependencies

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var icdRepository: Icd10RepositoryImpl
    @Inject lateinit var fenritraApi: FenritraApi
    @Inject lateinit var countryManager: CountryManager
    @Inject lateinit var favoriteIcdManager: IcdFavoriteManager
    @Inject lateinit var drugOpenHelperImpl: DrugOpenHelperImpl
    @Inject lateinit var drugRepository: DrugRepository
    @Inject lateinit var appsFlyer: AppsFlyerLib
    @Inject lateinit var automaticPaywallsDisplayLimiterUseCase: AutomaticPaywallDisplayLimiterUseCase
    @Inject lateinit var widgetDeepLinkResolver: WidgetDeepLinkResolver

    // endregion

    // region Others

    private var subscriptions: CompositeSubscription = CompositeSubscription()

    private var drugsFragment: DrugsFragment? = null
    private var toolsFragment: ToolsTabFragment? = null
    private var cmeFragment: CmeFragment? = null
    private var newsFragment: NewsFragment? = null
    private var icd10Fragment: Icd10Fragment? = null
    private var baseInteractionFragment: BaseInteractionFragment? = null

    private var bottomNavigationView: BottomNavigationView? = null
    private var activeFragment: Fragment? = null
    private var shouldFinishActivityOnBackPress: Boolean = false
    /**
     * Set to false in onNewIntent. It stays true only for an instance that has not received a new
     * intent.
     */
    private var shouldFinishActivity: Boolean = true

    private var appUpdateManager: AppUpdateManager? = null
    private lateinit var listener: InstallStateUpdatedListener

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    // endregion

    fun instantiateMainActivity(savedInstanceState: Bundle?) {
        CrashAnalytics.setValue("Country", CountryDataImpl.getLocale(this).country)
        configCatWrapper.updateDefaultUser(this)

        setupUI(savedInstanceState)
        initBackpress()
        addSubscriptionsAndObservers()

        setupAppsflyer()
        AdModel.checkForUpdates(this)

        // In-app review and the update check plus offline-mode reminder are alternatives. A launch
        // gets one or the other.
        val canShowInAppReview = canShowInAppReview()

        // Update failures are logged and swallowed so startup continues.
        if (!canShowInAppReview) {
            try {
                checkForInAppUpdates()
            } catch (e: IntentSender.SendIntentException) {
                CrashAnalytics.logException(e)
            } catch (e: InvocationTargetException) {
                // When in-app update fails
                CrashAnalytics.logException(e)
            }
        } else {
            showInAppReview()
        }

        if (!canShowInAppReview) {
            if (FreemiumUtil.hasFreemiumFeatures(this)) {
                bottomSheetManager.showBottomSheetOfflineModeReminder(this)
            }
        }

        widgetDeepLinkResolver.registerOnDeepLinkListener(this)

        ShortcutManager.addSupportedShortcuts(this)

        askForNotificationPermission()

        runUniversalAppCountryAnalyticsFix()
        runIcdFavoritesMigration()

        // An empty string is recorded when no fragment is active.
        CrashAnalytics.setValue("MainActivity.onCreate - Active fragment", activeFragment?.javaClass?.canonicalName ?: "")
        CrashAnalytics.setValue("MainActivity.onCreate - Active fragment state", activeFragment?.lifecycle?.currentState?.name ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        // True only when the inflated layout contains container2. Widget actions use it to decide
        // whether the activity may finish after opening a tool.
        isMultiPane = findViewById<FrameLayout>(R.id.container2) != null

        logFirstLaunch()

        // On this path instantiateMainActivity is never called, so the tab UI, observers, in-app
        // update check and widget listener are not set up here.
        if (!UserUtil.isRegistered(this)) {
            checkLocalDatabases()

            val hideOnboarding = configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.HIDE_ONBOARDING.id, false)
            val introQuestionnaireEnabled = configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_INTRO_QUESTIONNAIRE.id, false)

            // Blocks until the questionnaire-skip deep link has been fetched
            if (!introQuestionnaireEnabled) {
                // The deep link is committed before any onboarding, registration or questionnaire
                // activity is started below, so those screens can read "persistent_deep_link".
                runBlocking(Dispatchers.IO) {
                    val deeplink = getOnlineQuestionnaireSkipDeeplink()
                    if (deeplink != null) preferences.putStringWithCommit("persistent_deep_link", deeplink)
                }
            }

            val target = RegistrationActivity::class.java

            if (hideOnboarding) {
                if (introQuestionnaireEnabled) {
                    QuestionnaireActivity.startActivity(this)
                } else {
                    val intent = Intent(this, target)
                    // CLEAR_TASK removes this activity from the task, so back from registration
                    // does not return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
            } else {
                OnboardingActivity.startActivity(
                    this,
                    if (introQuestionnaireEnabled) QuestionnaireActivity::class.java else target
                )
            }
        } else {
            checkLocalDatabases()
            preventNewsFeedAdUpdate()
            showPaywalls()

            instantiateMainActivity(savedInstanceState)
        }
    }

    override fun onDestroy() {
        widgetDeepLinkResolver.unregisterOnDeepLinkListener(this)

        appUpdateManager?.unregisterListener(listener)
        backStackListener?.let {
            supportFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackListener = null

        activityResultLauncher.unregister()

        // A pending deep link is removed here so it is not carried over to the next instance.
        preferences.edit().remove("deep_link").apply()
        subscriptions.clear()
        // clear() only removes the current subscriptions. unsubscribe() also makes the container
        // reject any added later.
        subscriptions.unsubscribe()
        // These references are cleared so the destroyed activity does not keep its fragments
        // reachable.
        drugsFragment = null
        toolsFragment = null
        cmeFragment = null
        newsFragment = null
        icd10Fragment = null
        baseInteractionFragment = null

        // super is called last, after listeners and fragment references are released while the
        // activity is still valid.
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Reaching onNewIntent means the activity already existed. Widget actions then neither
        // finish it nor arm finish-on-back.
        shouldFinishActivity = false
        preventNewsFeedAdUpdate()
        val deepLink = getDeepLinkUri(intent)
        if (deepLink != null) {
            newsFragment?.preventNewsfeedAdUpdate()
            if (Fenritra.isDrugsDatabaseReady()) {
                resolveDeepLink(deepLink)
            } else {
                val editor: SharedPreferences.Editor = preferences.edit()
                editor.putString("deep_link", deepLink.toString())
                editor.commit()
            }
        }
        CrashAnalytics.setValue("MainActivity.onNewIntent - Active fragment", activeFragment?.javaClass?.canonicalName ?: "")
        CrashAnalytics.setValue("MainActivity.onNewIntent - Active fragment state", activeFragment?.lifecycle?.currentState?.name ?: "")
    }

    override fun onResume() {
        super.onResume()

        // This is a one-shot flag. It is removed with a synchronous commit before the sheet is
        // shown, so the sheet appears only once.
        if (preferences.getBoolean("should_show_no_sub_trial", false)) {
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.remove("should_show_no_sub_trial")
            editor.commit()
            bottomSheetManager.showBottomSheetNoSubTrial(this, ::showPaywall)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no fragment is active.
        outState.putString("current_fragment_id", activeFragment?.tag)
    }

    override fun onStart() {
        super.onStart()
        setupICMenuItem()
        // getIntent() returns the intent last stored by setIntent in onNewIntent, or the launching
        // intent.
        val deepLink = getDeepLinkUri(intent)
        if (deepLink != null) {
            if (Fenritra.isDrugsDatabaseReady()) {
                resolveDeepLink(deepLink)
                // The pending copy is removed only after a successful resolve. Otherwise it would
                // be resolved again later.
                val editor: SharedPreferences.Editor = preferences.edit()
                editor.remove("deep_link")
                editor.commit()
            } else {
                val editor: SharedPreferences.Editor = preferences.edit()
                editor.putString("deep_link", deepLink.toString())
                editor.commit()
            }
        }
    }

    override fun onWidgetDeepLinkAction(action: WidgetDeepLinkResolver.WidgetAction) {
        val eventName = getString(R.string.f_widget_opened)
        val paramActionName = getString(R.string.f_widget_opened_action)
        val paramSizeName = getString(R.string.f_widget_opened_size)
        val eventParameters = hashMapOf<String, String>()

        // The size parameter is sent only when the widget reports cellsSize.
        action.cellsSize?.let { eventParameters[paramSizeName] = it }

        when (action) {
            is WidgetDeepLinkResolver.DrugSearch -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_drug_search)
                // postOnResume defers the search until the fragment is resumed. The fragment
                // switch that resumes it comes after.
                drugsFragment!!.postOnResume { drugsFragment!!.openSearchAction(action.query, if (action.focus) {"label_input"} else {null}) }
                switchFragment(R.id.drugs)
                // Back finishes the activity only when the widget launched it fresh.
                if (shouldFinishActivity) {
                    shouldFinishActivityOnBackPress = true
                }
            }
            is WidgetDeepLinkResolver.ICDSearch -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_icd_search)
                bottomNavigationView?.selectedItemId = R.id.icd10
                icd10Fragment!!.postOnResume { icd10Fragment!!.openSearchAction(action.query, action.isAutocomplete) }
            }
            is WidgetDeepLinkResolver.ToolSearch -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_tool_search)
                bottomNavigationView?.selectedItemId = R.id.tools
                toolsFragment!!.postOnResume { toolsFragment!!.openSearchTools("") }
            }
            is WidgetDeepLinkResolver.ATC -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_atc)
                val openTool = OpenTool.Builder().toolId(LocalTools.ATC.id).from(getString(R.string.f_deeplink)).drugName(null).build()
                toolsFragment!!.openTool(openTool)
                // Finishes only in single-pane layout and only when not reached through
                // onNewIntent.
                if (!isMultiPane && shouldFinishActivity) {
                    finish()
                }
            }
            is WidgetDeepLinkResolver.Drugs -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_drugs)
                bottomNavigationView?.selectedItemId = R.id.news
            }
            is WidgetDeepLinkResolver.ICD -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_icd)
                bottomNavigationView?.selectedItemId = R.id.icd10
            }
            is WidgetDeepLinkResolver.Tools -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_tools)
                bottomNavigationView?.selectedItemId = R.id.tools
            }
            is WidgetDeepLinkResolver.OCR -> {
                eventParameters[paramActionName] = getString(R.string.f_widget_opened_action_ocr)
                // With the flag off, only the analytics event is recorded.
                if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_OCR_ENABLED.id, false)) {
                    newsFragment!!.postOnResume { newsFragment!!.viewModel.openOCR() }
                    bottomNavigationView?.selectedItemId = R.id.news
                }
            }
        }

        // The event is sent for every action, including OCR when its flag is off.
        analyticsUtil.sendEvent(eventName, eventParameters)
    }
}
