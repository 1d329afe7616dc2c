package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.sendPaywallError
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.RCPackage
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.fragments.CmeFragment
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.fragments.NewsFragment
import com.fenritra.drugs.fragments.OpenTool
import com.fenritra.drugs.fragments.ToolsTabFragment
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithRecentChangesActivity
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithRecentChangesFragment
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsActivity
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsFragment
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.ManageSubscriptionViewModel
import com.fenritra.drugs.views.nextViews.DrugOpenAnchor
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.widget.OnWidgetDeepLinkListener
import com.revenuecat.purchases.ProductType
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.HashMap

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnWidgetDeepLinkListener {

    companion object {
        fun startActivity(context: Context, flags: Int) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                this.flags = flags
            })
        }
    }

    private var activeFragment: Fragment? = null

    private var baseInteractionFragment: BaseInteractionFragment? = null

    private var bottomNavigationView: BottomNavigationView? = null

    private var cmeFragment: CmeFragment? = null

    @Inject
    lateinit var drugOpenHelperImpl: DrugOpenHelperImpl

    @Inject
    lateinit var drugRepository: DrugRepository

    private var drugsFragment: DrugsFragment? = null

    private var icd10Fragment: Icd10Fragment? = null

    // multipane
    private var isMultiPane: Boolean = false

    private var newsFragment: NewsFragment? = null

    private var shouldFinishActivityOnBackPress: Boolean = false

    private var toolsFragment: ToolsTabFragment? = null

    private var shouldFinishActivity: Boolean = true

    /** Opens the screen that the deep link's action points to. */
    private fun executeDeeplinkAction(deepLink: Uri, action: String) {
        CrashAnalytics.setValue("Deeplink", deepLink.toString())
        CrashAnalytics.setValue("Action", action)
        CrashAnalytics.setValue("MainActivity.executeDeeplinkAction - Active fragment", activeFragment?.javaClass?.canonicalName ?: "")
        CrashAnalytics.setValue("MainActivity.executeDeeplinkAction - Active fragment state", activeFragment?.lifecycle?.currentState?.name ?: "")
        if (TextUtils.isEmpty(action)) return

        val isInternalScheme = deepLink.scheme!!.startsWith(getString(R.string.scheme))
        val map = HashMap<String, String>()
        map[getString(R.string.f_deep_link_action)] = action
        map[getString(R.string.f_deep_link_url)] = deepLink.toString()
        map[getString(R.string.f_deep_link_from)] = deepLink.getQueryParameter("from") ?: "Deeplink"
        val isInternal = (deepLink.getQueryParameter("isInternal") == "1").toString()
        map[getString(R.string.f_deep_link_is_internal)] = isInternal
        analyticsUtil.sendEvent(getString(R.string.f_deep_link_opened), map)

        when (action) {
            "drug", "drugs" -> {
                val uuid = deepLink.lastPathSegment
                if (TextUtils.isEmpty(uuid)) {
                    bottomNavigationView?.selectedItemId = R.id.news
                } else {
                    var from: String? = deepLink.getQueryParameter("from")
                    val showPaywallUponDrugOpening = from == "Newsfeed"
                            && FreemiumUtil.hasFreemiumFeatures(this@MainActivity)
                            && !FreemiumUtil.isSubscribed(this@MainActivity)
                            && automaticPaywallsDisplayLimiterUseCase(PaywallSource.DRUG_DETAILS)

                    if (TextUtils.isEmpty(from)) {
                        from = getString(R.string.f_deeplink)
                    }

                    lifecycleScope.launch {
                        val eitherDrug = drugRepository.getDrugInfo(uuid!!)
                        var openDrug: OpenDrug.Builder? = null
                        eitherDrug.either({
                            if (FreemiumUtil.hasFreemiumFeatures(this@MainActivity)
                                && FreemiumUtil.isSubscribed(this@MainActivity)
                            ) {
                                val drugFromLocal = drugRepository.getLocalDrug(uuid)
                                if (drugFromLocal != null) openDrug = OpenDrug.Builder(drugFromLocal, from!!, this@MainActivity, analyticsUtil)
                            } else {
                                Toast.makeText(this@MainActivity, getString(R.string.no_connection), Toast.LENGTH_SHORT).show()
                            }
                        }, { drugInfo ->
                            openDrug = OpenDrug.Builder(drugInfo!!, from!!, this@MainActivity, analyticsUtil)
                        })

                        openDrug?.apply {
                            if (showPaywallUponDrugOpening) {
                                setShowPaywall(true, configCatWrapper)
                            }
                            val fullUrl = deepLink.toString()
                            if (fullUrl.contains("#")) {
                                val parts = fullUrl.split("#").toTypedArray()
                                val chapterName = parts[1]
                                if (chapterName.contains(DrugOpenAnchor.PACKAGINGS.value)) {
                                    startTabIndex(DrugOpenAnchor.PACKAGINGS.index)
                                } else if (chapterName.contains(DrugOpenAnchor.PARALLELS.value)) {
                                    startTabIndex(DrugOpenAnchor.PARALLELS.index)
                                } else if (chapterName.contains(DrugOpenAnchor.SMPC.value)) {
                                    startTabIndex(DrugOpenAnchor.SMPC.index)
                                } else if (chapterName.contains(DrugOpenAnchor.TOP.value)) {
                                    startTabIndex(DrugOpenAnchor.TOP.index)
                                } else {
                                    chapter(chapterName)
                                }
                            }

                            val isFavorite = runBlocking(EmptyCoroutineContext) { fetchIsFavorite(uuid) }
                            val event = isFavorite(isFavorite).createEvent()
                            CountryDataImpl.openDrug(this@MainActivity, event)
                            if (!isMultiPane && shouldFinishActivity) finish()
                        } ?: run {
                            CrashAnalytics.setValue("Drug UUID", uuid)
                            if (!TextUtils.isEmpty(isInternal)) {
                                CrashAnalytics.setValue("Is internal", isInternal)
                            }
                            CrashAnalytics.logException(Exception("Deeplink failed"))
                        }
                    }
                }
            }

            "cme" -> {
                if (CountryDataImpl.isCmeSupported(this)) {
                    var cmeSpecialty = deepLink.lastPathSegment
                    if (!isInternalScheme) {
                        cmeSpecialty = if (deepLink.pathSegments.size > 2) deepLink.pathSegments[2] else null
                    }

                    if (TextUtils.isEmpty(cmeSpecialty)) {
                        bottomNavigationView?.selectedItemId = R.id.cme
                    } else {
                        var from = deepLink.getQueryParameter("from")
                        if (TextUtils.isEmpty(from)) {
                            from = getString(R.string.f_deeplink)
                        }
                        cmeFragment!!.openCme(cmeSpecialty!!, from!!)
                        if (shouldFinishActivity && UserUtil.isRegistered(this)) finish()
                    }
                }
            }

            "tool", "tools" -> {
                val toolId = deepLink.lastPathSegment

                if (deepLink.pathSegments.size == 2 || TextUtils.isEmpty(toolId)) {
                    bottomNavigationView?.selectedItemId = R.id.tools
                    val searchText = deepLink.getQueryParameter("q")
                    val categoryText = deepLink.getQueryParameter("category")
                    val subCategoryText = deepLink.getQueryParameter("subcategory")

                    if (!TextUtils.isEmpty(categoryText)) {
                        toolsFragment!!.postOnResume(Runnable { openToolCategory(this, categoryText, subCategoryText) })
                    } else if (!TextUtils.isEmpty(searchText)) {
                        toolsFragment!!.postOnResume(StringRunnable(this, searchText, 0))
                    }
                } else {
                    val resetStack = deepLink.getQueryParameter("resetStack")
                    val toolAlias = deepLink.lastPathSegment
                    if (toolAlias != null) {
                        if (UserUtil.getRemainingToolUsages(this) > 0 || UserUtil.isRegistered(this)) {
                            var from = deepLink.getQueryParameter("from")
                            if (TextUtils.isEmpty(from)) {
                                from = getString(R.string.f_deeplink)
                            }
                            val drugAlias = deepLink.getQueryParameter("drug")
                            toolsFragment!!.openTool(OpenTool.Builder().toolId(toolAlias).from(from!!).drugName(drugAlias).build())
                            if (!isMultiPane && shouldFinishActivity) finish()
                        } else {
                            showAlertDialog(UserUtil.getTrialEndDialog(this))
                        }
                    }
                }
            }

            "icd", "icd-10" -> {
                bottomNavigationView?.selectedItemId = R.id.icd10
                val icd10search = deepLink.getQueryParameter("q")
                icd10search?.let { icd10Fragment!!.postOnResume(StringRunnable(this, icd10search, 1)) }
            }

            "atc", "atcs" -> {
                val atcCategory = deepLink.getQueryParameter("atcCategory")
                val drugListId = deepLink.pathSegments
                if (!TextUtils.isEmpty(atcCategory)) {
                    startActivity(DrugListPaginatedActivity.newInstanceWithAtcCode(this, atcCategory!!, null, DrugOpenLocation.DEEPLINK.value))
                } else {
                    var from = deepLink.getQueryParameter("from")
                    if (TextUtils.isEmpty(from)) {
                        from = getString(R.string.f_deeplink)
                    }
                    toolsFragment!!.openTool(OpenTool.Builder().toolId(LocalTools.ATC.id).from(from!!).drugName(deepLink.getQueryParameter("drug")).build())
                }

                if (!isMultiPane && shouldFinishActivity) finish()
            }

            "url" -> {
                val url = deepLink.getQueryParameter("next")
                if (!TextUtils.isEmpty(url)) {
                    val customBrowserUri = Uri.parse(UserUtil.fillPlaceholdersWithUserInfo(this, url!!))
                    CustomTabs.openTab(this, customBrowserUri)
                    if (shouldFinishActivity) finish()
                }
            }

            "user" -> {
                val path = deepLink.lastPathSegment
                val actionParam = deepLink.getQueryParameter("action")
                if (path == "sync" && actionParam == "business_pro_activation") {
                    lifecycleScope.launch {
                        // Wait until the activity is resumed
                        suspendCancellableCoroutine<Unit> { continuation ->
                            val observer = object : DefaultLifecycleObserver {
                                override fun onResume(owner: LifecycleOwner) {
                                    lifecycle.removeObserver(this)
                                    continuation.resume(Unit)
                                }
                            }
                            lifecycle.addObserver(observer)
                            continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
                        }
                    }
                }
            }

            "story" -> {
                if ("web" == deepLink.lastPathSegment) {
                    val url = deepLink.getQueryParameter("url")
                    if (!TextUtils.isEmpty(url)) {
                        val title = getString(R.string.news_feed)
                        startActivity(HtmlViewActivity.createIntent(this, title, url!!))
                    }
                }
            }

            "ocr" -> {
                val ocrTo = deepLink.getQueryParameter("to")
                if (ocrTo == "newsfeed_ocr" && configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_NEWSFEED_OCR_ENABLED.id, false)) {
                    val launchedFrom = if (intent.getStringExtra("app_shortcut_name") == "OCR") OcrActivity.LaunchedFrom.SHORTCUT else OcrActivity.LaunchedFrom.NEWSFEED
                    if (activeFragment == newsFragment) {
                        newsFragment!!.launchOcr(launchedFrom)
                    } else {
                        newsFragment!!.apply {
                            postOnResume(Runnable { launchOcr(launchedFrom) })
                        }
                        bottomNavigationView?.selectedItemId = R.id.news
                    }
                } else if (ocrTo == "interactions_ocr") {
                    if (activeFragment == baseInteractionFragment) {
                        baseInteractionFragment!!.launchOcr()
                    } else {
                        baseInteractionFragment!!.apply {
                            postOnResume(Runnable { launchOcr() })
                        }
                        bottomNavigationView?.selectedItemId = R.id.interactions_checker
                    }
                }
            }

            "interactions" -> bottomNavigationView?.selectedItemId = R.id.interactions_checker

            "ingredient" -> {
                var ingredientToOpen = deepLink.getQueryParameter("q")
                if (TextUtils.isEmpty(ingredientToOpen)) {
                    ingredientToOpen = deepLink.lastPathSegment
                }
                if (!TextUtils.isEmpty(ingredientToOpen)) {
                    startActivity(DrugListPaginatedActivity.newInstanceWithActiveIngredient(this, ingredientToOpen!!, DrugOpenLocation.DEEPLINK.value))
                }
            }

            "register" -> startActivity(Intent(this, RegistrationActivity::class.java))

            "search" -> {
                val showSearch = deepLink.getQueryParameter("showSearch")

                if (!TextUtils.isEmpty(showSearch) && showSearch == "0") { // Open DrugListPaginatedActivity directly
                    val searchQuery = deepLink.getQueryParameter("q")
                    if (!TextUtils.isEmpty(searchQuery)) {
                        val title = deepLink.getQueryParameter("title")
                        startActivity(
                            DrugListPaginatedActivity.newInstanceSearch(
                                this, searchQuery!!, CountryManager.getCountryCode(this)!!, title, DrugOpenLocation.DEEPLINK.value,
                            )
                        )
                    }
                    if (isMultiPane || !shouldFinishActivity) return
                    finish()
                } else { // Open the drugs tab with search prefilled
                    val searchText = deepLink.getQueryParameter("q")
                    if (searchText != null) {
                        drugsFragment!!.postOnResume(StringRunnable(this, searchText, 2))
                    }
                    switchFragment(R.id.drugs)
                    if (shouldFinishActivity) shouldFinishActivityOnBackPress = true
                }
            }

            "paywall" -> {
                val from = deepLink.getQueryParameter("from")
                if (from == "Refer" && configCatWrapper.getBooleanValue(
                        ConfigCatWrapper.FeatureFlags.IS_REFERRAL_ENABLED.id, false
                    )
                ) {
                    if (FreemiumUtil.isSubscribed(this)) {
                        analyticsUtil.sendPaywallError("Already subscribed")
                        lifecycleScope.launch {
                            // Wait until the activity is resumed
                            suspendCancellableCoroutine<Unit> { continuation ->
                                val observer = object : DefaultLifecycleObserver {
                                    override fun onResume(owner: LifecycleOwner) {
                                        lifecycle.removeObserver(this)
                                        continuation.resume(Unit)
                                    }
                                }
                                lifecycle.addObserver(observer)
                                continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
                            }
                        }
                    } else {
                        launchPaywalls(
                            configCatWrapper,
                            PaywallSource.DEEPLINK.withFrom(from),
                            true
                        )
                    }
                } else if (from?.lowercase() == "upgrade") {
                    if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_UPGRADE_SUBSCRIPTIONS_ENABLED.id, false)) {
                        lifecycleScope.launch {
                            val customerInfo = subscriptionHandlingModel.getCustomerData()
                            val activeEntitlement = customerInfo.activeEntitlements.entries.firstOrNull() ?: return@launch
                            val productId = activeEntitlement.value.fullPlanId
                            val products = subscriptionHandlingModel.getProducts(arrayListOf(activeEntitlement.value.productIdentifier), null)
                            val packages = products
                                .filter { it.id == productId && it.type == ProductType.SUBS }
                                .map { RCPackage(it) }
                                .filter { it.period == RCPackage.Period.MONTHLY }

                            if (ManageSubscriptionViewModel.canUserUpgradeToYearlySubscription(
                                    customerInfo.activeEntitlements,
                                    customerInfo.activeSubscriptions,
                                    packages,
                                    configCatWrapper,
                                    analyticsUtil,
                                )
                            ) {
                                withContext(Dispatchers.Main) {
                                    launchUpgradeFlow(this@MainActivity)
                                }
                            }
                        }
                    } else if (FreemiumUtil.hasFreemiumFeatures(this) && !FreemiumUtil.isSubscribed(this)) {
                        launchPaywalls(PaywallSource.DEEPLINK)
                    }
                } else if (from?.lowercase() == "login") {
                    if (!FreemiumUtil.isSubscribed(this)) {
                        launchPaywalls(
                            PaywallSource.DEEPLINK.withFrom(from),
                        )
                    }
                } else {
                    if (FreemiumUtil.hasFreemiumFeatures(this) && !FreemiumUtil.isSubscribed(this)) {
                        launchPaywalls(PaywallSource.DEEPLINK.withFrom(from))
                    }
                }
            }

            "profile" -> if (!UserUtil.isRegistered(this)) {
                startActivity(Intent(this, RegistrationActivity::class.java))
            } else {
                startActivity(Intent(this, ProfilePageActivity::class.java))
                if ("edit" == deepLink.lastPathSegment) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable
                    {
                        startActivity(Intent(this, EditProfileActivity::class.java))
                    }, 300)
                }
            }

            "settings" -> {
                SettingsActivity.launchSettingsActivity(this)
                if (shouldFinishActivity) finish()
            }

            "request" -> {
                if (deepLink.lastPathSegment == "review") {
                    showInAppReview()
                }
            }

            "refer" -> if (configCatWrapper.getBooleanValue(
                    ConfigCatWrapper.FeatureFlags.IS_REFERRAL_ENABLED.id, false
                )) {
                ReferralActivity.launchReferralActivity(this)
                if (shouldFinishActivity) finish()
            }

            "changes" -> {
                if (configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_DRUG_CHANGES.id, true)) {
                    val smpcId = deepLink.lastPathSegment
                    val isMultiPane = resources.getBoolean(R.bool.is_multipane)
                    if (!TextUtils.isEmpty(smpcId)) {
                        lifecycleScope.launch {
                            drugOpenHelperImpl.fetchDrugAndOpenSmpc(smpcId!!) { model ->
                                val registeredName = model.registeredName
                                val activeIngredient = model.activeIngredient
                                if (isMultiPane) {
                                    val smpcFragment = UpdatedSmpcsFragment.newInstance(smpcId, registeredName, activeIngredient, true)
                                    supportFragmentManager.beginTransaction().replace(R.id.container2, smpcFragment).addToBackStack("UpdatedSmpcsFragment").commit()
                                } else {
                                    UpdatedSmpcsActivity.launchUpdatedSmpcsActivity(this@MainActivity, smpcId, registeredName, activeIngredient, true)
                                    if (shouldFinishActivity) finish()
                                }
                            }
                        }
                    } else {
                        if (isMultiPane) {
                            supportFragmentManager.beginTransaction().replace(R.id.container2, DrugsWithRecentChangesFragment.newInstance()).addToBackStack("SmpcChaptersFragment").commit()
                        } else {
                            DrugsWithRecentChangesActivity.launchDrugsWithRecentChangesActivity(this)
                            if (shouldFinishActivity) finish()
                        }
                    }
                }
            }

            else -> {
                if (deepLink.scheme!!.startsWith("http")) {
                    if (!NetworkUtil.isNetworkAvailable(this)) {
                        Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show()
                        return
                    }
                    UrlUtil.openLinkWithAdditionalParametersIgnoreNative(this, deepLink)
                    if (shouldFinishActivity) finish()
                }
            }
        }
    }
}
