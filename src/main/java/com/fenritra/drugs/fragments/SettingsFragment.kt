/*
 * Builds the settings screen as a list of sections: account, an optional subscribe prompt, theme,
 * links and legal. These are shown in a RecyclerView through a SectionAdapter that maps each row
 * class to its layout. onCreateView builds the sections with getSections and binds the adapter.
 * onResume builds them again and diffs them with settingsListDiffCallback, so changes made in
 * launched screens show up on return. Most rows start an activity or open a custom tab, then log
 * the tap through logAnalytics. binding and adapter exist only between onCreateView and
 * onDestroyView.
 */
package com.fenritra.drugs.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.AdminSettingsActivity
import com.fenritra.drugs.activities.DataCollectionActivity
import com.fenritra.drugs.activities.LicensesActivity
import com.fenritra.drugs.activities.LoginActivity
import com.fenritra.drugs.activities.ManageSubscriptionActivity
import com.fenritra.drugs.activities.ManufacturerActivity
import com.fenritra.drugs.activities.ProfilePageActivity
import com.fenritra.drugs.activities.ReferralActivity
import com.fenritra.drugs.activities.SourcesActivity
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.databinding.FragmentSettingsBinding
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.BottomSheetAnswer
import com.fenritra.drugs.views.adapters.BottomSheetListSelector
import com.fenritra.drugs.views.adapters.OnBottomSheetListSelected
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.IconTextNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.SubscribeCTASettingsNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import sections.Section2 as BaseSection
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.SectionAdapter
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! uses are only valid while
     * the view exists.
     */
    private var binding: FragmentSettingsBinding? = null
    /**
     * Null before onCreateView and after onDestroyView; onResume uses a safe call, so no diff runs
     * while it is null.
     */
    private var adapter : SectionAdapter? = null

    /**
     * Read only for the referral feature flag in the account section.
     */
    @Inject lateinit var configCat: ConfigCatWrapper
    @Inject lateinit var purchasingRepository: PurchasingRepository

    /**
     * Formats the app_version string with the version name, build number and device SDK level.
     * Production builds for non-admins return it as is. Otherwise the environment name is appended
     * in upper case, so an environment called dev adds " DEV".
     */
    private fun createVersionFooterText() : String {
        val appVersion = getString(R.string.app_version, "16.4", 2025073113, Build.VERSION.SDK_INT)

        // Both conditions must hold for the plain text, so an admin on production still sees the
        // environment suffix.
        if(ApiUtil.isEnviromentProduction(requireContext()) && !UserUtil.isAdmin(requireContext())) return appVersion
        return "$appVersion ${ApiUtil.getEnvironment(requireContext()).uppercase()}"
    }

    /**
     * The order of the adds is the order of sections on screen. The subscribe prompt is added only
     * when FreemiumUtil allows it, and a null theme section is skipped.
     */
    private fun getSections(): ArrayList<BaseSection> {
        val result = ArrayList<BaseSection>()

        result.add(setUpAccountViews())
        if (FreemiumUtil.shouldShownSubscribeCTA(requireContext())) result.add(setupSubscribeCTA())
        setupThemeSwitcher()?.let { result.add(it) }
        result.add(setupLinksCard())
        result.add(setupLegalCards())

        return result
    }

    /**
     * Sends a one-entry map, keyed by the f_settings_link string with the tapped row's name as
     * value. The same row name is also logged as a trigger under the same event name.
     */
    private fun logAnalytics(section: String) {
        val map = HashMap<String, String>()
        map[getString(R.string.f_settings_link)] = section

        analyticsUtil.sendEvent(getString(R.string.f_settings_link_tapped), map)
        analyticsUtil.logTrigger(getString(R.string.f_settings_link_tapped), section)
    }

    /**
     * Holds one login or profile row, plus subscription, referral and admin rows that depend on
     * the user's state and flags.
     */
    private fun setUpAccountViews(): BaseSection {
        val section = Section(
            id = "user_settings",
            title = R.string.account.toUiText()
        )

        // Unregistered users get a row that opens login; registered users get a row titled with
        // their name that opens the profile page.
        val accountLink = if (!UserUtil.isRegistered(requireContext())) {
            IconTextNextView(
                requireContext(),
                R.string.log_in,
                R.drawable.icon_user,
                onClickListener = {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                    logAnalytics(getString(R.string.f_login))
                }
            )
        } else {
            val user = UserUtil.getUser(requireContext())
            // TextUtils.isEmpty counts null as empty, so a null or blank name falls back to the
            // Account label and the userEmail!! below cannot fail.
            val userEmail = if (TextUtils.isEmpty(user.name)) getString(R.string.account) else user.name

            IconTextNextView(
                userEmail!!,
                R.drawable.icon_user,
                onClickListener = {
                    startActivity(Intent(context, ProfilePageActivity::class.java))
                    logAnalytics(getString(R.string.f_profile))
                }
            )
        }
        section.add(accountLink)

        val specialty = UserUtil.getUserDisplaySpecialty(requireContext())
        // Same null-as-empty rule: the subtitle is set only for a non-empty specialty, which makes
        // specialty!! hold.
        if (!TextUtils.isEmpty(specialty)) accountLink.setSubtitle(specialty!!)

        // The manage-subscriptions row appears only for subscribed users.
        if (FreemiumUtil.isSubscribed(requireContext())) {
            val managementSubscriptionCard = IconTextNextView(
                requireContext(),
                R.string.manage_subscriptions_subscription_link_title,
                R.drawable.icon_pro,
                onClickListener = {
                    startActivity(Intent(requireContext(), ManageSubscriptionActivity::class.java))
                    logAnalytics(getString(R.string.f_manage_subscriptions))
                }
            )
            managementSubscriptionCard.setSubtitle(getString(R.string.manage_subscriptions_subscription_link_description))
            section.add(managementSubscriptionCard)
        }

        // The referral row needs both the remote flag, which defaults to false here, and freemium
        // features on the device.
        val isReferralEnabled = configCat.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_REFERRAL_ENABLED.id, false)
        val hasFreemiumFeatures = FreemiumUtil.hasFreemiumFeatures(requireContext())
        if (isReferralEnabled && hasFreemiumFeatures) section.add(
            IconTextNextView(
                requireContext(),
                R.string.settings_invite_a_colleague,
                R.drawable.icon_user_plus,
                onClickListener = {
                    logAnalytics(getString(R.string.f_refer))
                    ReferralActivity.launchReferralActivity(requireContext())
                }
            )
        )

        // Only for admins outside Test Lab. This branch also sets the section footer to the
        // version text, so other users see no footer under the account section. The subtitle shows
        // the raw environment name, not upper-cased.
        if (areAdminSettingsVisible(requireContext())) {
            val adminSettings = IconTextNextView(
                title = "Admin",
                icon = R.drawable.icon_admin,
                onClickListener = {
                    startActivity(Intent(requireContext(), AdminSettingsActivity::class.java))
                }
            )
            adminSettings.setSubtitle("Currently on ${ApiUtil.getEnvironment(requireContext())}")

            section.footer = createVersionFooterText().toUiText()
            section.add(adminSettings)
        }

        return section
    }
    /**
     * A one-item section with no title; the click for this item is wired in onCreateView through
     * its ItemDefinition, not here.
     */
    private fun setupSubscribeCTA(): BaseSection {
        val section = Section(
            id = "subscribe-cta",
            list = mutableListOf<Any>(
                SubscribeCTASettingsNextView(R.string.settings_pro_cta_title, R.string.settings_pro_cta_body)
            )
        )

        return section
    }


    /**
     * Six fixed rows: three open in-app screens and three (privacy, EULA, licences) are mixed
     * between custom tabs and activities. This section always carries the version text as its
     * footer.
     */
    private fun setupLegalCards(): BaseSection {
        val legalCards = ArrayList<IconTextNextView>()

        legalCards.add(
            IconTextNextView(
                requireContext(),
                R.string.settings_manufacturer_title,
                R.drawable.ic_fenritra_small
            ) {
                startActivity(Intent(context, ManufacturerActivity::class.java))
                logAnalytics(getString(R.string.f_manufacturer))
            }
        )

        legalCards.add(
            IconTextNextView(
                requireContext(),
                R.string.sources,
                R.drawable.icon_sources
            ) {
                startActivity(Intent(context, SourcesActivity::class.java))
                logAnalytics(getString(R.string.f_sources))
            }
        )

        legalCards.add(
            IconTextNextView(
                requireContext(),
                R.string.data_collection_title,
                R.drawable.icon_usage
            ) {
                startActivity(Intent(context, DataCollectionActivity::class.java))
                logAnalytics(getString(R.string.f_usage))
            }
        )

        legalCards.add(
            IconTextNextView(
                requireContext(),
                R.string.privacy_policy_title,
                R.drawable.icon_privacy
            ) {
                // Privacy policy and EULA open the URL from string resources in a custom tab
                // instead of an activity.
                CustomTabs.openTab(requireContext(), getString(R.string.privacy_link))
                logAnalytics(getString(R.string.f_privacy_policy))
            }
        )

        legalCards.add(
            IconTextNextView(
                requireContext(),
                R.string.eula_title,
                R.drawable.icon_terms_conditions
            ) {
                CustomTabs.openTab(requireContext(), getString(R.string.eula_link))
                logAnalytics(getString(R.string.f_eula))
            }
        )

        legalCards.add(
            IconTextNextView(
                requireContext(),
                R.string.licences_title,
                R.drawable.icon_code
            ) {
                startActivity(Intent(context, LicensesActivity::class.java))
                logAnalytics(getString(R.string.f_licence))
            }
        )


        // The rows are copied into a MutableList<Any> to match the list type Section takes.
        val section = Section(
            id = "legal-cards",
            list = legalCards.toMutableList<Any>(),
            title = R.string.legal_title.toUiText(),
            footer = createVersionFooterText().toUiText()
        )

        return section
    }

    /**
     * Builds the links section: an optional rate-us row, help and support, and LinkedIn.
     */
    private fun setupLinksCard(): BaseSection {
        val cards = ArrayList<IconTextNextView>()

        // Rate us is shown only when Fenritra reports Google Play services as available.
        if (Fenritra.isGMSAvailable(requireContext())) {
            cards.add(
                IconTextNextView(
                    requireContext(),
                    R.string.rate_us,
                    R.drawable.icon_review
                ) {
                    CustomTabs.openTab(requireContext(), getString(R.string.url_google_play))
                    logAnalytics(getString(R.string.f_rate_us))
                }
            )
        }

        cards.add(
            IconTextNextView(
                requireContext(),
                R.string.help_and_support,
                R.drawable.icon_help_support
            ) {
                // Huawei devices without Google services send the Huawei app id; every other
                // device sends the regular app id.
                val platformID =
                    if (Fenritra.isDeviceHuaweiWithoutGMS(context)) {
                        ApiUtil.getHuaweiAppID(requireContext())
                    } else ApiUtil.getAppID(requireContext())

                val uri = Uri.Builder()
                    .scheme("https")
                    .authority(ApiUtil.getUrlAuthority(requireContext()))
                    .appendPath(CountryDataImpl.getLocale(requireContext()).country.lowercase(Locale.getDefault()))
                    .appendPath("docs")
                    .appendPath("faq")
                    .appendQueryParameter("platform", platformID)
                    .appendQueryParameter("from_app", "1")
                    .build()
                CustomTabs.openTab(requireContext(), uri)
                logAnalytics(getString(R.string.f_help_and_support))
            }
        )

        cards.add(
            IconTextNextView(
                requireContext(),
                R.string.linkedin_title,
                R.drawable.ic_settings_linkedin_icon
            ) {
                CustomTabs.openTab(requireContext(), getString(R.string.linkedin_url))
                logAnalytics(getString(R.string.f_linkedin))
            }
        )

        val section = Section(
            id = "links_card",
            list = cards.toMutableList<Any>(),
            title = R.string.links.toUiText()
        )

        return section
    }

    /**
     * Declared nullable but always returns one section holding a single row. Tapping the row opens
     * a bottom sheet of theme options.
     */
    private fun setupThemeSwitcher(): BaseSection? {
        // A var because the selection listener reassigns it, so the next time the sheet opens it
        // preselects the newly chosen theme.
        var theme = ThemeUtils.getTheme(requireContext())
        // The icon is picked once from the theme id. Choosing a theme updates only the subtitle,
        // so the icon changes only when onResume rebuilds the sections.
        val iconResource = when (theme.themeId) {
            ThemeUtils.Companion.ThemeOptions.LIGHT_THEME.themeId -> R.drawable.icon_light_theme

            ThemeUtils.Companion.ThemeOptions.DARK_THEME.themeId -> R.drawable.icon_dark_theme

            else -> R.drawable.icon_default_theme
        }

        val theme_text = IconTextNextView(
            requireContext(),
            R.string.theme_settings,
            iconResource
        )
        theme_text.setSubtitle(getString(theme.themeStringRes))

        // The option list is read once when the section is built, and every click reuses it.
        val themeOptions = ThemeUtils.Companion.ThemeOptions.values(requireContext())
        // Each option becomes an answer whose id is the theme id as a string; the listener parses
        // it back with toInt.
        theme_text.onClickListener = View.OnClickListener { view ->
            val answers = themeOptions.map { method ->
                BottomSheetAnswer(
                    method.themeId.toString(),
                    method.themeTitle,
                    null,
                    null
                )
            }

            logAnalytics(getString(R.string.f_theme))

            // The preselected index is the current theme's position in ThemeOptions.values(), the
            // overload without a context.
            val bottomSheetList = BottomSheetListSelector(
                requireContext(),
                answers,
                ThemeUtils.Companion.ThemeOptions.values().indexOf(theme),
                object : OnBottomSheetListSelected<BottomSheetAnswer> {
                    override fun onListSelect(index: Int, item: BottomSheetAnswer) {
                        // Persists the chosen id first, then reads the theme back, so the outer
                        // theme variable matches what was stored.
                        ThemeUtils.persistTheme(requireContext(), item.id.toInt())
                        theme = ThemeUtils.getTheme(requireContext())

                        theme_text.setSubtitle(item.title)

                        // This local theme only shadows the outer variable and holds the analytics
                        // label for the chosen id. Any id other than light or dark is reported as
                        // system default.
                        val theme = when (item.id.toInt()) {
                            ThemeUtils.Companion.ThemeOptions.LIGHT_THEME.themeId -> getString(R.string.f_theme_light_theme)
                            ThemeUtils.Companion.ThemeOptions.DARK_THEME.themeId -> getString(R.string.f_theme_dark_theme)
                            else -> getString(R.string.f_theme_system_default)
                        }

                        val map = hashMapOf(
                            getString(R.string.f_theme_applied) to theme
                        )

                        // Reported under its own theme-settings event with the applied label,
                        // separate from the tap logged by logAnalytics when the sheet opens.
                        analyticsUtil.sendEvent(getString(R.string.f_theme_settings), map)
                    }

                })

            bottomSheetList.setTitle(getString(R.string.theme_settings_choose))
            bottomSheetList.show()
        }

        val section = Section(
            id = "theme_switcher",
            list = mutableListOf<Any>(theme_text)
        )

        return section
    }

    /**
     * Each row class is mapped to its layout before the adapter is bound to the recycler view. The
     * subscribe prompt gets an ItemDefinition whose click opens the paywall with the SETTINGS
     * source.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater)

        adapter = SectionAdapter(getSections(), settingsListDiffCallback)
            .map<TextNextView>(TextNextView.layout)
            .map<IconTextNextView>(IconTextNextView.layout)
            .map<HeadlineNextView>(HeadlineNextView.layout)
            .map<FooterNextView>(FooterNextView.layout)
            .map<SpaceNextView>(SpaceNextView.layout)
            .map<SubscribeCTASettingsNextView>(
                ItemDefinition(SubscribeCTASettingsNextView.layout).apply {
                    onClick = {
                        SubscribeCTASettingsNextView.onClick(
                            context = requireContext(),
                            paywallSource = PaywallSource.SETTINGS,
                        )
                    }
                }
            )
            .into(binding!!.recyclerViewSettings)

        // Inflated without a parent, so the binding's root is returned for the fragment to attach.
        return binding!!.root
    }
    /**
     * Clearing both drops references to the destroyed view; the next onCreateView rebuilds them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }



    /**
     * Builds every section again and diffs against the shown list. This picks up changes made in
     * launched screens, such as logging in, subscribing or switching environment. On the first
     * resume it also runs right after onCreateView.
     */
    override fun onResume() {
        super.onResume()

        adapter?.doDiff(getSections())
    }

    companion object {
        /**
         * Items match only when both have the same class and compareItems agrees; any two spacers
         * always match. Any other pairing, including mixed classes or classes not listed, counts
         * as a different item.
         */
        val settingsListDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    oldItem is IconTextNextView && newItem is IconTextNextView -> oldItem.compareItems(newItem)
                    oldItem is SubscribeCTASettingsNextView && newItem is SubscribeCTASettingsNextView ->
                        oldItem.compareItems(newItem)

                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // If both items have a background and their corner styles differ, the contents
                // count as changed. The row is then rebound with its new corners even when
                // compareContents would match.
                if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                    if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                        newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                        oldItem.roundedCorners != newItem.roundedCorners) return false
                }
                
                // Same type table as areItemsTheSame, but it compares contents, so a row with an
                // unchanged identity and a changed title or subtitle is rebound in place.
                return when {
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    oldItem is IconTextNextView && newItem is IconTextNextView -> oldItem.compareContents(newItem)
                    oldItem is SubscribeCTASettingsNextView && newItem is SubscribeCTASettingsNextView ->
                        oldItem.compareContents(newItem)

                    else -> false
                }
            }
        }


        /**
         * Used by the account section to decide whether to show the admin row; admins running in
         * Test Lab do not see it.
         */
        fun areAdminSettingsVisible(context: Context): Boolean {
            return UserUtil.isAdmin(context) && !Fenritra.isAppInTestLab(context)
        }
    }

}
