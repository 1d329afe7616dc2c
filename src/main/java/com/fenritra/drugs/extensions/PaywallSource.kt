/*
 * Lists the places a paywall can be opened from, each with a string id, and maps every entry to an
 * analytics label, a placement label and a native layout. withFrom stores an extra string only on
 * DEEPLINK, and placementRepresentation and layout read that string. For a deeplink to get its
 * link-specific placement and layout, withFrom must therefore run before those getters. Each enum
 * entry is a single instance, so from on DEEPLINK is shared by every caller and keeps its last
 * value until withFrom runs again. The companion finds entries by id or by constant name.
 */
package com.fenritra.drugs.extensions

import com.fenritra.drugs.R
import com.fenritra.drugs.activities.InteractionsListPaywallActivity
import com.fenritra.drugs.activities.InteractionsShortcutsPaywallActivity
import com.fenritra.drugs.activities.LoginPaywallActivity
import com.fenritra.drugs.activities.PaywallActivity
import com.fenritra.drugs.activities.RestrictionsOfUsePaywallActivity
import com.fenritra.drugs.activities.UpgradeToYearlyPaywallActivity

/**
 * id is the snake-case key that fromId matches, so "ocr_flow_icd" resolves to OCR_FLOW_ICD.
 */
enum class PaywallSource(val id: String) {
    DEEPLINK("deeplink"),
    INTERACTIONS_LIST_DRUG_INFO("interactions_list_drug_info"),
    INTERACTIONS_LIST_SMPC("interactions_list_smpc"),
    RESTRICTIONS_OF_USE("restrictions_of_use"),
    DOSING_SHORTCUTS("dosing_shortcuts"),
    DRUG_DETAILS("drug_details"),
    OCR_FLOW_INTERACTIONS("ocr_flow_interactions"),
    OCR_FLOW_DRUGS("ocr_flow_drugs"),
    OCR_FLOW_ICD("ocr_flow_icd"),
    INTERACTIONS_SHORTCUTS("interactions_shortcuts"),
    SETTINGS_UPGRADE("settings_upgrade"),
    LOGIN("login"),
    APP_LAUNCH("app_launch"),
    REGISTRATION("registration"),
    INTRODUCTION("introduction"),
    INTERACTIONS("interactions"),
    ADD_TO_INTERACTIONS_DRUG_INFO("add_to_interactions_drug_info"),
    NEWSFEED("newsfeed"),
    SETTINGS("settings"),
    OFFLINE_REMINDER("offline_reminder"),
    ADD_TO_INTERACTIONS_SMPC_CHAPTER("add_to_interactions_smpc_chapter"),
    IC_INTERACTIONS("ic_interactions"),
    DRUG_CHANGE_CHAPTER("drug_change_chapter"),
    DRUG_CHANGE("drug_change"),
    RENEWAL_UPSELL("renewal_upsell"),
    APP_LAUNCH_UPSELL("app_launch_upsell"),
    INTERACTIONS_TAB("interactions_tab"),
    ICD_TAB("icd_tab"),
    TOOLS_TAB("tools_tab");

    /**
     * Only withFrom sets this, and only on DEEPLINK, so every other entry keeps null.
     */
    var from: String? = null
        private set

    /**
     * On DEEPLINK this overwrites from with the argument, and a call with no argument clears an
     * earlier value to null; on any other entry it does nothing. It returns the same entry so
     * calls can be chained.
     */
    fun withFrom(from: String? = null): PaywallSource {
        when (this) {
            DEEPLINK -> this.from = from
            else -> {}
        }
        return this
    }

    /**
     * The when has no else branch, so a new entry will not compile until it gets a label here.
     * Some labels differ from their names: INTERACTIONS gives "IC tab" and SETTINGS_UPGRADE gives
     * "Upgrade to yearly".
     */
    val analyticsRepresentation: String
        get() {
            return when (this) {
                DEEPLINK -> "Deeplink"
                INTERACTIONS_LIST_DRUG_INFO -> "List of interactions drug info"
                INTERACTIONS_LIST_SMPC -> "List of interactions SmPC"
                INTERACTIONS_SHORTCUTS -> "Interaction categories"
                RESTRICTIONS_OF_USE -> "Restrictions of use"
                DOSING_SHORTCUTS -> "Dosing shortcuts"
                DRUG_DETAILS -> "Drug details"
                OCR_FLOW_INTERACTIONS -> "OCR flow interactions"
                OCR_FLOW_DRUGS -> "OCR flow drugs"
                OCR_FLOW_ICD -> "OCR flow ICD"
                SETTINGS_UPGRADE -> "Upgrade to yearly"
                LOGIN -> "Login"
                APP_LAUNCH -> "App launch"
                REGISTRATION -> "Registration"
                INTRODUCTION -> "Introduction"
                INTERACTIONS -> "IC tab"
                ADD_TO_INTERACTIONS_DRUG_INFO -> "IC drug info"
                NEWSFEED -> "Newsfeed"
                SETTINGS -> "Settings"
                OFFLINE_REMINDER -> "Offline reminder"
                ADD_TO_INTERACTIONS_SMPC_CHAPTER -> "IC SmPC chapter"
                IC_INTERACTIONS -> "IC Interactions"
                DRUG_CHANGE_CHAPTER -> "Drug change chapter"
                DRUG_CHANGE -> "Drug change"
                RENEWAL_UPSELL -> "Renewal upsell"
                APP_LAUNCH_UPSELL -> "App launch upsell"
                INTERACTIONS_TAB -> "Interactions tab"
                ICD_TAB -> "ICD tab"
                TOOLS_TAB -> "Tools tab"
            }
        }

    /**
     * Entries not listed fall back to analyticsRepresentation. Both interactions-list entries give
     * "List of interactions", so placements do not tell them apart, although their analytics
     * labels differ.
     */
    val placementRepresentation: String
        get() {
            return when (this) {
                // A null or empty from gives the analytics label "Deeplink"; otherwise the
                // placement is built from the link string by createDeeplinkPlacementId.
                DEEPLINK -> if (from.isNullOrEmpty()) analyticsRepresentation else createDeeplinkPlacementId(
                    from
                )!!

                INTERACTIONS_LIST_DRUG_INFO -> "List of interactions"
                INTERACTIONS_LIST_SMPC -> "List of interactions"
                INTERACTIONS_SHORTCUTS -> "Interaction categories"
                else -> analyticsRepresentation
            }
        }

    /**
     * For DEEPLINK the layout depends on from: "upgrade" gives UPGRADE, "login" gives LOGIN, and
     * anything else, including null, gives DEFAULT_LAYOUT. For example, DEEPLINK.withFrom("login")
     * gets the same layout as LOGIN. Every entry not listed also gets DEFAULT_LAYOUT.
     */
    val layout: NativePaywallLayouts
        get() {
            return when (this) {
                DEEPLINK -> when (from) {
                    UPGRADE_LINK -> NativePaywallLayouts.UPGRADE
                    LOGIN_LINK -> NativePaywallLayouts.LOGIN
                    else -> NativePaywallLayouts.DEFAULT_LAYOUT
                }

                INTERACTIONS_LIST_DRUG_INFO, INTERACTIONS_LIST_SMPC -> NativePaywallLayouts.INTERACTIONS_LIST
                INTERACTIONS_SHORTCUTS -> NativePaywallLayouts.INTERACTIONS_SHORTCUTS
                RESTRICTIONS_OF_USE -> NativePaywallLayouts.RESTRICTIONS
                SETTINGS_UPGRADE -> NativePaywallLayouts.UPGRADE
                LOGIN -> NativePaywallLayouts.LOGIN
                else -> NativePaywallLayouts.DEFAULT_LAYOUT
            }
        }

    /**
     * Each layout pairs a layout resource with the paywall activity class that goes with it.
     */
    enum class NativePaywallLayouts(val layoutRes: Int, activityClass: Class<*>?) {
        UPGRADE(R.layout.activity_upgradle_to_yearly_paywall, UpgradeToYearlyPaywallActivity::class.java),
        LOGIN(R.layout.activity_login_paywall, LoginPaywallActivity::class.java),
        DEFAULT_LAYOUT(R.layout.activity_paywall, PaywallActivity::class.java),
        RESTRICTIONS(R.layout.activity_restrictions_of_use_paywall, RestrictionsOfUsePaywallActivity::class.java),
        INTERACTIONS_LIST(R.layout.activity_interactions_list_paywall, InteractionsListPaywallActivity::class.java),
        INTERACTIONS_SHORTCUTS(R.layout.activity_interactions_shortcuts_paywall, InteractionsShortcutsPaywallActivity::class.java)
    }

    companion object {
        /**
         * These are compared to from by exact, case-sensitive equality, so "Login" falls through
         * to DEFAULT_LAYOUT.
         */
        private const val UPGRADE_LINK = "upgrade"
        private const val LOGIN_LINK = "login"

        /**
         * Scans all entries in order and returns null for an unknown id instead of throwing as
         * valueOf would.
         */
        fun fromId(id: String): PaywallSource? = values().find { it.id == id }

        /**
         * Matches the constant name, such as "TOOLS_TAB", rather than the id "tools_tab"; it
         * returns null when nothing matches.
         */
        fun fromName(name: String): PaywallSource? = values().find { it.name == name }
    }
}
