package com.fenritra.drugs.activities

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.InstallReferrerListener
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.entity.toFavoriteIcd
import com.fenritra.drugs.data.model.Favorite
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.extensions.onGestureNavigationStateChanged
import com.fenritra.drugs.fragments.CmeFragment
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.fragments.NewsFragment
import com.fenritra.drugs.fragments.ToolsTabFragment
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.InteractionsLockFragment
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.widget.OnWidgetDeepLinkListener
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.DrugSearch
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.ICDSearch
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.ToolSearch
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.WidgetAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : AActivity(), OnWidgetDeepLinkListener {

    @Inject
    lateinit var favoriteIcdManager: IcdFavoriteManager

    private var appUpdateManager: AppUpdateManager? = null

    private var bottomNavigationView: BottomNavigationView? = null

    private var newsFragment: NewsFragment? = null
    private var drugsFragment: DrugsFragment? = null
    private var toolsFragment: ToolsTabFragment? = null
    private var cmeFragment: CmeFragment? = null
    private var icd10Fragment: Icd10Fragment? = null
    private var baseInteractionFragment: BaseInteractionFragment? = null
    private var interactionLockFragment: InteractionsLockFragment? = null

    private var activeFragment: Fragment? = null

    private fun initFragments(savedInstanceState: Bundle?) {
        // Fragment tags are the menu item ids as strings. After the activity is recreated, the
        // FragmentManager has already restored the fragments, so looking them up by tag reuses
        // them instead of adding duplicates.
        newsFragment = supportFragmentManager.findFragmentByTag(R.id.action_feed.toString()) as? NewsFragment
            ?: NewsFragment()
        drugsFragment = supportFragmentManager.findFragmentByTag(R.id.action_drugs.toString()) as? DrugsFragment
            ?: DrugsFragment()
        toolsFragment = supportFragmentManager.findFragmentByTag(R.id.action_tools.toString()) as? ToolsTabFragment
            ?: ToolsTabFragment()
        cmeFragment = supportFragmentManager.findFragmentByTag(R.id.cme.toString()) as? CmeFragment ?: CmeFragment()
        icd10Fragment = supportFragmentManager.findFragmentByTag(R.id.icd10.toString()) as? Icd10Fragment
            ?: Icd10Fragment()
        baseInteractionFragment = supportFragmentManager.findFragmentByTag(R.id.interactions.toString()) as? BaseInteractionFragment
            ?: BaseInteractionFragment()
        interactionLockFragment = supportFragmentManager.findFragmentByTag(R.id.interactions_lock.toString()) as? InteractionsLockFragment
            ?: InteractionsLockFragment()

        // On restore, the saved tab id (a stringified resource id, defaulting to the feed) is
        // parsed back to an Int and switched to. No transaction is run here because the restored
        // fragments are already attached.
        if (savedInstanceState != null) {
            val idString = savedInstanceState.getString("current_fragment_id", R.id.action_feed.toString())
            val id = idString.toInt()
            switchFragment(id)
        } else {
            // On first creation, all seven fragments are added once to the same container. Only
            // the news fragment may reach RESUMED; the others are capped at CREATED and hidden, so
            // they do not start until switched to.
            supportFragmentManager.beginTransaction()
                .apply {
                    add(R.id.frame_container, drugsFragment!!, R.id.action_drugs.toString())
                    add(R.id.frame_container, toolsFragment!!, R.id.action_tools.toString())
                    add(R.id.frame_container, cmeFragment!!, R.id.cme.toString())
                    add(R.id.frame_container, newsFragment!!, R.id.action_feed.toString())
                    add(R.id.frame_container, icd10Fragment!!, R.id.icd10.toString())
                    add(R.id.frame_container, baseInteractionFragment!!, R.id.interactions.toString())
                    add(R.id.frame_container, interactionLockFragment!!, R.id.interactions_lock.toString())

                    setMaxLifecycle(drugsFragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(toolsFragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(cmeFragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(icd10Fragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(baseInteractionFragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(interactionLockFragment!!, Lifecycle.State.CREATED)
                    setMaxLifecycle(newsFragment!!, Lifecycle.State.RESUMED)

                    hide(drugsFragment!!)
                    hide(toolsFragment!!)
                    hide(cmeFragment!!)
                    hide(icd10Fragment!!)
                    hide(baseInteractionFragment!!)
                    hide(interactionLockFragment!!)
                }
                .commit()

            // This must agree with the only fragment left visible and RESUMED in the transaction
            // above.
            activeFragment = newsFragment
        }
    }

    private fun logFirstLaunch() {
        // A missing key counts as a first launch.
        if (preferences.getBoolean("first_launch", true)) {
            try {
                val referrerClient = InstallReferrerClient.newBuilder(this).build()

                referrerClient.startConnection(
                    InstallReferrerListener(
                        this,
                        analyticsUtil,
                        referrerClient,
                    ),
                )
            } catch (e: SecurityException) {
                // A SecurityException from the referrer client is only logged. The first-launch
                // flag is still cleared below.
                CrashAnalytics.logException(e)
            }

            // The flag is written synchronously and cleared whatever the referrer connection does,
            // so the first-launch event is sent once per stored preferences.
            preferences.edit().putBoolean("first_launch", false).commit()
            // Send event
            analyticsUtil.let {
                it.updateWith(UserUtil.getUser(this))
                it.sendEvent(getString(R.string.f_first_launch))
            }
        }
    }

    private fun popBackStackEntryShowPlaceholder() {
        // The placeholder and app title come back only when no back stack entry is left.
        if (supportFragmentManager.backStackEntryCount == 0) {
            val placeholder: ImageView? = findViewById(R.id.placeholder)
            placeholder?.visibility = View.VISIBLE
            supportActionBar?.let {
                it.setTitle(R.string.app_name)
                it.subtitle = null
            }
        }
    }

    private fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt up until the restart action is used or it is
        // dismissed.
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            R.string.in_app_update_downloaded,
            Snackbar.LENGTH_INDEFINITE,
        )
        snackbar.e()
        snackbar.setAction(
            snackbar.context.getText(R.string.restart),
        ) { onRestartUpdateClicked(this, it) }
        snackbar.setActionTextColor(getColor(R.color.healthy_blue))
        snackbar.k()
    }

    private fun preventNewsFeedAdUpdate() {
        newsFragment?.preventNewsfeedAdUpdate()
    }

    private fun resolveDeepLink(deepLinkArg: Uri?) {
        var deepLink = deepLinkArg
        // Deep links are ignored entirely for unregistered users.
        if (UserUtil.isRegistered(this)) {
            // Crash keys are set before any handling, so a crash while resolving carries the link
            // and the active fragment's state.
            CrashAnalytics.setValue("MainActivity.resolveDeepLink - Full deeplink", deepLink?.toString() ?: "")
            CrashAnalytics.setValue("MainActivity.resolveDeepLink - Active fragment", activeFragment?.javaClass?.canonicalName ?: "")
            CrashAnalytics.setValue("MainActivity.resolveDeepLink - Active fragment state", activeFragment?.lifecycle?.currentState?.name ?: "")
            // Widget deep link intercept
            if (deepLink != null) {
                // Widget links are tried first and end handling here. If no resolver matches or
                // parsing returns null, the generic path below runs.
                val resolver = widgetDeepLinkResolver.canHandle(deepLink)
                if (resolver != null) {
                    val action = resolver.parseDeepLink(deepLink)
                    if (action != null) {
                        resolver.doAction(action)
                        return
                    }
                }
            }

            if (deepLink != null) {
                var action: String? = deepLink.host
                if (!TextUtils.isEmpty(action)) {
                    // overwrite action for deep links
                    if (action?.contains("fenritra.co") == true || action?.contains("fenritra.com") == true) {
                        val parameters = HashMap<String, String>()
                        parameters[getString(R.string.f_universal_link_url)] = deepLink.toString()
                        val utmSource = deepLink.getQueryParameter(getString(R.string.f_universal_link_utm_source))
                        if (!TextUtils.isEmpty(utmSource)) {
                            parameters[getString(R.string.f_universal_link_utm_source)] = utmSource!!
                        }
                        analyticsUtil.sendEvent(getString(R.string.f_universal_link_opened), parameters)

                        // For example, /si/drugs/abc gives segments [si, drugs, abc]: with no q
                        // parameter the path becomes drugs/abc and the action is "drug"; with a
                        // non-empty q it is "search"; /si/tools gives "tools"; a single segment
                        // gives "drugs". The first segment never picks the action.
                        val path = deepLink.pathSegments
                        action = if (path.size > 1) {
                            if ("drugs" == path[1]) {
                                val searchQuery = deepLink.getQueryParameter("q")
                                if (!TextUtils.isEmpty(searchQuery)) {
                                    "search"
                                } else if (path.size >= 3) {
                                    deepLink = deepLink.buildUpon().path("${path[1]}/${path[2]}").build()
                                    val deepLinkString = deepLink.toString()
                                    if (deepLinkString.contains("#")) {
                                        val splits = deepLinkString.split("#")
                                        val indication = splits[1]
                                        deepLink.buildUpon().appendPath(indication)
                                    }
                                    "drug"
                                } else {
                                    path[1]
                                }
                            } else if ("docs" == path[1]) {
                                path[2]
                            } else {
                                path[1]
                            }
                        } else {
                            "drugs"
                        }
                    }
                }

                // For hosts not matched above, the host itself is the action.
                val finalAction = action
                executeDeeplinkAction(deepLink, finalAction!!)
            }
        }
    }

    private fun runIcdFavoritesMigration() {
        // The migration runs once. The flag is set even when there were no old favorites, so the
        // check is not repeated.
        if (preferences.getBoolean(ICD_FAVORITES_MIGRATED, false)) return

        val favoriteKey = Favorite.ICD10.preferenceKey
        val oldFavoriteCodes = preferences.getStringSet(favoriteKey, null)

        if (oldFavoriteCodes != null) {
            val favoriteIcds = icdRepository.getListOfIcds(ArrayList(oldFavoriteCodes), true)
            if (favoriteIcds != null) {
                for (icd in favoriteIcds) {
                    // runBlocking waits for each favorite to be stored, so every ICD is saved
                    // before the old key is removed below.
                    runBlocking {
                        val favoriteIcd = (icd as Icd10).toFavoriteIcd()
                        favoriteIcdManager.setFavorite(favoriteIcd)
                    }
                }
            }
        }

        // The old key is removed and the flag is set in one synchronous commit.
        preferences.edit()
            .remove(favoriteKey)
            .putBoolean(ICD_FAVORITES_MIGRATED, true)
            .commit()
    }

    private fun runUniversalAppCountryAnalyticsFix() {
    }

    private fun setUpBottomNavigation() {
        bottomNavigationView = findViewById(R.id.mainBottomNavigation)
        val contentView: ViewGroup = findViewById(android.R.id.content)
        contentView.onGestureNavigationStateChanged { isEnabled ->
            if (isEnabled) {
                // Padding is in pixels and is applied only when gesture navigation turns on; this
                // callback never resets it.
                bottomNavigationView?.setPadding(0, 0, 0, 16)
            }
        }
        val cme = bottomNavigationView?.menu?.findItem(R.id.cme)
        cme?.let {
            val isCmeSupported = CountryDataImpl.isCmeSupported(this)
            // The CME tab is both disabled and hidden for countries without CME support.
            cme.isEnabled = isCmeSupported
            cme.isVisible = cme.isEnabled
        }
        bottomNavigationView?.setOnItemSelectedListener(MainActivityCallbackListener(this))
    }

    companion object {
        private const val ICD_FAVORITES_MIGRATED = "icd_favorites_migrated"

        private fun handleNoSubTrialOnResume(activity: MainActivity) {
            activity.handleNoSubTrial()
        }

        private fun applyDrugWidgetAction(activity: MainActivity, action: WidgetAction) {
            // The cast assumes the caller passes a DrugSearch; any other action type throws
            // ClassCastException. The same holds for the ICD and tool variants below.
            activity.drugsFragment!!.setQuery((action as DrugSearch).query)
        }

        private fun applyIcdWidgetAction(activity: MainActivity, action: WidgetAction) {
            activity.icd10Fragment!!.setQuery((action as ICDSearch).query)
        }

        private fun applyToolWidgetAction(activity: MainActivity, action: WidgetAction) {
            activity.toolsFragment!!.setQuery((action as ToolSearch).query)
        }

        private fun launchWidgetOcr(activity: MainActivity) {
            activity.newsFragment!!.launchOcr(OcrActivity.LaunchedFrom.WIDGET)
        }

        // Completes the downloaded in-app update, or reports an error when the update service is unavailable.
        private fun onRestartUpdateClicked(activity: MainActivity, it: View) {
            // The success event is sent before the update manager is checked, so it is recorded
            // even when nothing is posted.
            activity.analyticsUtil.sendEvent(activity.getString(R.string.f_app_update_successful))
            val appUpdateManager = activity.appUpdateManager
            if (appUpdateManager != null) {
                val manager = appUpdateManager as h6.e_2

                val updateService = manager.a
                val packageName = manager.c.packageName
                val serviceConnection = updateService.a
                // With no service connection, error -9 is reported and the method returns without
                // posting anything. The log line appears only if the PlayCore tag is loggable at
                // level 6 (Log.ERROR).
                if (serviceConnection == null) {
                    val logger = h6.k_2.e
                    val objects = arrayOf<Any>(-9)
                    if (Log.isLoggable("PlayCore", 6)) {
                        Ea.b_2.g(logger.b, "onError(%d)", *objects)
                    }
                    E1.e_2.m(InstallException(-9))
                    return
                } else {
                    val logger = h6.k_2.e
                    logger.f("completeUpdate(%s)", packageName)
                    val taskSource = x5.f_2()
                    val completeRunnable = h6.g_2(updateService, taskSource, taskSource, packageName, 1)
                    val postedRunnable = h6.g_2(serviceConnection, taskSource, taskSource, completeRunnable, 2)
                    // The completion runnable is wrapped and posted through the connection's a()
                    // rather than run on this thread.
                    serviceConnection.a().post(postedRunnable)
                }
            }
        }
    }
}
