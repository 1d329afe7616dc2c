/*
 * Holds the string keys and values used for analytics events, as compile-time constants in the
 * companion of AnalyticsEventNames, so callers read them as AnalyticsEventNames.NAME. Most
 * constants are either an event name or a property key or value, grouped by feature: search,
 * paywall, favorites, interactions checker and resolver, OCR, drug details loading, subscriptions
 * and onboarding. Many constants hold the same text, such as the many "From" and "Type" keys, yet
 * each is a separate constant, so changing one value leaves the equal ones unchanged. Four enums,
 * two extension functions and one lookup turn domain values into report text: restriction
 * categories, AI feedback, evidence quality levels and interaction alternative types. Nothing here
 * holds mutable state, and no call order matters.
 */
package com.fenritra.drugs.app.analytics

import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory

/**
 * Suppresses the size and unused-member lint warnings for the whole class; the class body contains
 * only its companion, so no instance is ever needed to reach these values.
 */
@Suppress("LargeClass", "Unused")
class AnalyticsEventNames {

    /**
     * Each const val below is a compile-time constant whose text is copied into each caller's
     * compiled code, so a changed value reaches callers only once they are recompiled; being
     * constants, they can also serve as when branches and annotation arguments.
     */
    companion object {
        // Generic
        // Mixpanel events
        const val DISTINCT_ID = "distinct_id"
        const val TIME = "time"

        const val VARIANT_NAME = "Variant name"
        const val VARIATION_ID = "VariationID"

        /**
         * ATC_DATA_LOADING_STATUS_* and DRUG_DETAILS_DATA_LOADING_STATUS_* further down repeat
         * "Success", "API timeout", "Error connection" and "Error other" as separate constants, so
         * editing one of these texts makes the equal values differ.
         */
        const val SUCCESS = "Success"
        const val CANCELLED = "API call cancelled"
        const val TIMEOUT = "API timeout"
        const val CONNECTION_ERROR = "Error connection"
        const val STATUS = "Status"
        const val OTHER_ERROR = "Error other"
        /**
         * ATC_DATA_LOADING_ORIGIN and DRUG_DETAILS_DATA_LOADING_ORIGIN also hold "Origin", and the
         * *_API keys also hold "API", but the *_DATABASE keys further down are lowercase
         * "database" and so do not equal DATABASE.
         */
        const val ACTION = "Action"
        const val ORIGIN = "Origin"
        const val API = "API"
        const val DATABASE = "Database"
        const val FROM = "From"
        const val QUERY = "Query"
        const val SUGGESTIONS = "Suggestions"

        /**
         * ACTION_CANCELLED is "Cancelled", a different string from CANCELLED above, which reads
         * "API call cancelled".
         */
        const val ACTION_CLEARED = "Cleared"
        const val ACTION_CANCELLED = "Cancelled"

        /**
         * BOTTOM_SHEET_FROM below is one more "From" key, and BOTTOM_SHEET_FROM_INTERACTIONS is
         * one value for it.
         */
        const val BOTTOM_SHEET_DISPLAYED_EVENT = "Bottom sheet displayed"
        const val BOTTOM_SHEET_ACTION_TAPPED_EVENT = "Bottom sheet action tapped"
        const val BOTTOM_SHEET_COLLAPSED_EVENT = "Bottom sheet collapsed"

        // event parameters
        const val BOTTOM_SHEET_FROM = "From"
        /**
         * "Interactions" is also the text of OCR_ACTION_INTERACTIONS, DRUG_DETAILS_INTERACTIONS
         * and QUESTIONNAIRE_INTERACTIONS; each is its own constant and changes on its own.
         */
        const val BOTTOM_SHEET_FROM_INTERACTIONS = "Interactions"

        // refer
        const val REFER_LINK_TAPPED_EVENT_NAME = "Refer link tapped"

        // profile questionnaire
        const val SKIPPED_REGISTRATION_PROFILE_EDIT = "Skipped registration profile edit"

        // language settings
        const val APP_COUNTRY = "App country"

        // search related
        const val SUGGESTED_RESULT_POSITION = "Suggested result position"
        const val OCR_IMAGE = "Image"

        /**
         * IC_SEARCH_PERFORMED further down has the same text, "Search performed", so these two
         * event names cannot be told apart by their text alone.
         */
        const val SEARCH_PERFORMED = "Search performed"
        const val AUTOCORRECTED_QUERY = "Autocorrected query"
        const val SUGGESTION_SELECTED = "Suggestion selected"
        const val EMPTY_API_RESULT = "API empty result"

        // on page events
        const val NO_DRUG_RESULTS = "No drug results"
        /**
         * The query key for this event, NO_CME_RESULTS_QUERY, holds "Query", as do QUERY, IC_QUERY
         * and IC_LIST_QUERY.
         */
        const val NO_CME_RESULTS = "No CME results"

        // event parameters
        const val NO_CME_RESULTS_QUERY = "Query"

        const val SEARCH_SUGGESTION_TAPPED = "Search suggestion tapped"
        /**
         * The AI keys reuse common text: AI_DRUG_NAME is "Drug", the same as IC_DRUG, and AI_TYPE
         * is "Type", shared with FAVORITES_TYPE, OCR_TYPE, PAYWALL_TYPE, SO_TYPE and others.
         */
        const val AI_DRUG_ID = "Drug ID"
        const val AI_DRUG_NAME = "Drug"
        const val AI_TYPE = "Type"
        /**
         * AiFeedbackType below gives "Positive" or "Negative" as text, capitalised, unlike the
         * lowercase OCR_FEEDBACK_POSITIVE and OCR_FEEDBACK_NEGATIVE.
         */
        const val AI_FEEDBACK = "Feedback"
        const val AI_CONSENT_VIEWED_EVENT_NAME = "AI consent viewed"
        const val AI_FEEDBACK_EVENT_NAME = "AI feedback"
        const val AI_NEGATIVE_FEEDBACK_EVENT_NAME = "AI negative feedback"
        const val AI_REPORT_AN_ISSUE_EVENT_NAME = "AI report an issue"
        /**
         * The PILLY_ constants hold event names and property keys; PILLY_RESTRICTION_TYPE is the
         * key whose value text comes from PillyRestrictionType below.
         */
        const val PILLY_RESTRICTIONS_OF_USE_OPENED_EVENT_NAME = "Restrictions of use opened"
        const val PILLY_RESTRICTIONS_OF_USE_SMPC_OPENED = "Restrictions of use SmPC opened"

        // event properties
        const val PILLY_TYPE_VALUE = "Restrictions of use"
        const val PILLY_RESTRICTION_TYPE = "Restriction type"
        /**
         * Same "ATC" text as IC_ADD_ITEM_ATC.
         */
        const val PILLY_AI_ATC = "ATC"

        /**
         * Only RENAL, HEPATIC, PREGNANCY and BREASTFEEDING have branches; a null receiver and any
         * other category reach else and give null, so callers must handle a null result. Example:
         * RestrictionsCategory.HEPATIC gives PillyRestrictionType.HEPATIC, whose text is
         * "Hepatic". As a member extension of the companion, it is called inside the companion's
         * scope or after importing it from AnalyticsEventNames.Companion.
         */
        fun RestrictionsCategory?.toPilllRestrictionType(): PillyRestrictionType? =
            when (this) {
                RestrictionsCategory.RENAL -> PillyRestrictionType.RENAL
                RestrictionsCategory.HEPATIC -> PillyRestrictionType.HEPATIC
                RestrictionsCategory.PREGNANCY -> PillyRestrictionType.PREGNANCY
                RestrictionsCategory.BREASTFEEDING -> PillyRestrictionType.BREASTFEEDING
                else -> null
            }
        /**
         * Each entry stores its report text in type, and the four entries match the four
         * categories mapped above one to one.
         */
        enum class PillyRestrictionType(val type: String) {
            RENAL("Renal"),
            HEPATIC("Hepatic"),
            PREGNANCY("Pregnancy"),
            BREASTFEEDING("Breastfeeding"),
        ;

            /**
             * Returning type makes string templates and concatenation produce "Renal" rather than
             * the entry name "RENAL"; name still returns the upper-case form.
             */
            override fun toString(): String = type
        }

        /**
         * The same toString override as above means "$it" gives "Positive" or "Negative", not the
         * upper-case entry name.
         */
        enum class AiFeedbackType(val type: String) {
            POSITIVE("Positive"),
            NEGATIVE("Negative"),
        ;

            override fun toString(): String = type
        }

        /**
         * TOOL_ID here and TOOL_SMPC_DRUG_TOOL_ID below both hold "Tool ID", and TOOL_FROM is one
         * more "From" key.
         */
        const val TOOL_LANGUAGE = "Tool language"
        const val TOOL_VERSION = "Tool version"
        const val TOOL_ID = "Tool ID"
        const val TOOL_FROM = "From"
        const val TOOL_STATE = "Tool state"
        const val TOOL_RESULT_VISIBLE = "Result visible"

        // event parameters
        const val TOOL_RESULT = "Tool result"
        /**
         * "Drug name" is also the text of SHARE_DRUG_NAME, DOSING_SHORTCUT_DRUG_NAME and
         * RECENT_CHANGE_DRUG_NAME, and TOOL_SMPC_CHAPTER matches SMPC_CHAPTER and
         * SHARE_SMPC_CHAPTER.
         */
        const val TOOL_SMPC_DRUG_NAME = "Drug name"
        const val TOOL_SMPC_CHAPTER = "SmPC chapter"
        const val TOOL_SMPC_DRUG_URL = "Url"
        const val TOOL_SMPC_DRUG_TOOL_ID = "Tool ID"

        const val DRUG_CHANGE = "Drug change"
        const val DRUG_CHANGE_OPENED = "Drug change opened"
        /**
         * The texts of PAYWALL_BUTTON_PRESSED, PAYWALL_PURCHASE_FAILED and
         * PAYWALL_PURCHASE_CANCELLED contain no paywall word, so only their constant names tie
         * them to this group.
         */
        const val PAYWALL_REACHED = "Paywall reached"
        const val PAYWALL_DISMISSED = "Paywall dismissed"
        const val PAYWALL_DONE = "Paywall done"
        const val PAYWALL_BUTTON_PRESSED = "Button pressed"
        const val PAYWALL_PURCHASE_FAILED = "Purchase failed"
        const val PAYWALL_PURCHASE_CANCELLED = "Purchase cancelled"
        const val PAYWALL_ERROR_EVENT_NAME = "Paywall error"
        const val PAYWALL_LINK_OPENED = "Paywall link opened"
        const val RESTORE_STARTED = "Restore started"
        const val ENTITLEMENT_GRANT = "Entitlement grant"
        const val ENTITLEMENT_GRANT_FAILED = "Entitlement grant failed"
        /**
         * FAVORITES_DRUG_CLEARED and RECENT_DRUG_CLEARED differ only in "favorites" versus
         * "recents" in their text.
         */
        const val FAVORITES_UPDATED = "Favorites updated"
        const val FAVORITES_DRUG_CLEARED = "Drug favorites cleared"
        const val RECENT_DRUG_CLEARED = "Drug recents cleared"
        const val FAVORITES_PURGED = "Favorites purged"

        const val USER_SUBSCRIBED = "User subscribed"

        // event parameters
        const val OFFERING_ID = "Offering ID"
        const val FAVORITES_TYPE = "Type"
        const val FAVORITES_NUMBER_OF_FAVORITES = "Number of favorites"
        const val FAVORITES_STATUS = "Status"
        const val RECENTS_NUMBER_OF_RECENTS = "Number of recents"
        const val NUMBER_OF_FAVORITE_DRUGS = "Number of favorite drugs"

        /**
         * PAYWALL_REACHED_REVENUECAT and PAYWALL_REACHED_NATIVE hold the same text as
         * PAYWALL_TYPE_REVENUE_CAT and PAYWALL_TYPE_NATIVE further down, and both type keys are
         * "Type".
         */
        const val PAYWALL_REACHED_FROM = "From"
        const val PAYWALL_REACHED_TYPE = "Type"
        const val PAYWALL_REACHED_REVENUECAT = "RevenueCat"
        const val PAYWALL_REACHED_REPLACEMENT_ID = "Replacement"
        const val PAYWALL_REACHED_NATIVE = "Native"

        // pay wall links opened
        const val PAYWALL_LINK_PLANS = "Plans"
        const val PAYWALL_LINK_TERMS_AND_CONDITIONS = "Terms and conditions"
        const val PAYWALL_LINK_PRIVACY_POLICY = "Privacy policy"
        const val PAYWALL_LINK_RESTORE_PURCHASES = "Restore purchases"
        const val PAYWALL_LINK_NAME = "Link name"
        const val PAYWALL_BUTTON_PRESSED_SUBSCRIBE = "Subscribe"

        const val PAYWALL_IC_SMPC_CHAPTER = "IC SmPC chapter"
        const val PAYWALL_DOSING_SHORTCUTS = "Dosing shortcuts"

        /**
         * PAYWALL_PURCHASE_ERROR and PAYWALL_ERROR_ERROR_PARAMETER below are both the key "Error".
         */
        const val PAYWALL_PURCHASE_ERROR = "Error"

        const val PAYWALL_ERROR_ERROR_PARAMETER = "Error"
        const val PAYWALL_ERROR_ALREADY_SUBSCRIBED = "Already subscribed"

        /**
         * Each entry pairs a level, kept as text, with a readable description, so lookups compare
         * strings, not numbers.
         */
        enum class InteractionEvidenceQualityValues(
            val level: String,
            val description: String,
        ) {
            /**
             * Levels run "0" to "4" in declaration order, so each entry's ordinal equals the
             * number in its level; reordering the entries breaks that match.
             */
            VERY_LOW("0", "Very low quality evidence"),
            LOW("1", "Low quality evidence"),
            MEDIUM("2", "Medium quality evidence"),
            HIGH("3", "High quality evidence"),
            VERY_HIGH("4", "Very high quality evidence"),
            ;

            /**
             * levelToDescription walks entries in order and returns the description of the first
             * entry whose level equals the input; the match is exact, so "5", "01", " 1" or "Low"
             * all give null, and since the levels are distinct, at most one entry can match.
             */
            companion object {
                // AnalyticsEventNames.InteractionEvidenceQualityValues.levelToDescription("1") into "Low quality evidence"
                fun levelToDescription(level: String): String? =
                    entries.firstOrNull { it.level == level }?.description
            }
        }

        /**
         * IC_TAB_OPENED holds "IC tab opened", while IC_LIST_DRUG_IC_TAB further down is only "IC
         * tab".
         */
        const val IC_TAB_OPENED = "IC tab opened"
        const val SHARE_DRUG = "Drug shared"

        // event properties
        const val SHARE_DRUG_NAME = "Drug name"
        /**
         * SMPC_CHAPTER and SHARE_SMPC_CHAPTER are both "SmPC chapter"; IC_ACTIVE_INGREDIENT is a
         * separate key from the before and after replacement keys.
         */
        const val SMPC_CHAPTER = "SmPC chapter"
        const val SHARE_SMPC_CHAPTER = "SmPC chapter"
        const val IC_ACTIVE_INGREDIENT = "Active ingredient"

        /**
         * SHORTCUT_RENAL and SHORTCUT_HEPATIC hold the same text as PillyRestrictionType.RENAL and
         * HEPATIC but are plain strings with no link to that enum.
         */
        const val SHORTCUT_DESELECTED = "Dosing shortcut deselected"
        const val SHORTCUT_TAPPED = "Dosing shortcut tapped"
        const val SHORTCUT_SHEET_COLLAPSED = "Dosing shortcut sheet collapsed"
        const val SHORTCUT_TYPE = "Shortcut type"
        const val SHORTCUT_RENAL = "Renal"
        const val SHORTCUT_ELDERLY = "Elderly"
        const val SHORTCUT_PEDIATRICS = "Pediatrics"
        const val SHORTCUT_HEPATIC = "Hepatic"
        const val SHORTCUT_ADMINISTRATION = "Administration"
        /**
         * The two keys below hold a count of positions and the position reached.
         */
        const val DOSING_SHORTCUT_ARROW_TAPPED = "Dosing shortcut arrow tapped"

        // event properties
        const val DOSING_SHORTCUT_DRUG_NAME = "Drug name"
        const val DOSING_SHORTCUT_ARROW_NUMBER_OF_POSITIONS = "Number of positions"
        const val DOSING_SHORTCUT_ARROW_POSITION_NAVIGATED_TO = "Position navigated to"

        /**
         * The two "Is ..." keys pair with DRUG_CHANGE_OPENED above by name.
         */
        const val DRUG_CHANGE_OPENED_IS_FAVORITE = "Is favorite"
        const val DRUG_CHANGE_OPENED_IS_RECENT = "Is recent"

        const val RECENT_CHANGE = "Recent change"
        const val RECENT_UPDATE_TAPPED = "Recent update tapped"
        /**
         * "Navigated to" is also IC_SUBSTANCE_CATEGORY_NAVIGATED_TO. The prefix
         * RECENT_CHANGE_NAVIGATED_TO_FORMATTING below ends with a space, so joining it with
         * DRUG_DETAILS_DOSING gives "SmPC - Dosing".
         */
        const val RECENT_CHANGE_NAVIGATED_TO = "Navigated to"
        const val RECENT_CHANGE_NEW_STATE = "New state"

        // event properties
        const val RECENT_CHANGE_DRUG_NAME = "Drug name"

        // prefix of the recent drug change navigation target
        const val RECENT_CHANGE_NAVIGATED_TO_FORMATTING = "SmPC - "

        /**
         * IR_LEGEND_TAPPED_EVENT_NAME and IC_LEGEND_TAPPED further down differ only in their "IR"
         * and "IC" prefixes.
         */
        const val IR_RESOLVE_INTERACTION_EVENT_NAME = "IR resolve interaction"
        const val IR_LEGEND_TAPPED_EVENT_NAME = "IR legend tapped"
        const val IR_NO_ATC_RESULT = "IR no ATC result"

        // Active ingredients
        const val ACTIVE_INGREDIENT_BEFORE_REPLACEMENT_PARAMETER = "Active ingredient before replacement"
        const val ACTIVE_INGREDIENT_AFTER_REPLACEMENT_PARAMETER = "Active ingredient after replacement"
        /**
         * Only the before-replacement keys have numbered "1" and "2" forms; the after-replacement
         * keys have none, and the drug keys below follow the same layout.
         */
        const val ACTIVE_INGREDIENT_1_BEFORE_REPLACEMENT_PARAMETER = "Active ingredient 1 before replacement"
        const val ACTIVE_INGREDIENT_2_BEFORE_REPLACEMENT_PARAMETER = "Active ingredient 2 before replacement"

        const val DRUG_BEFORE_REPLACEMENT_PARAMETER = "Drug before replacement"
        const val DRUG_1_BEFORE_REPLACEMENT_PARAMETER = "Drug 1 before replacement"
        const val DRUG_2_BEFORE_REPLACEMENT_PARAMETER = "Drug 2 before replacement"
        const val DRUG_AFTER_REPLACEMENT_PARAMETER = "Drug after replacement"

        /**
         * The plain, "before" and "after" severity keys are three distinct strings.
         */
        const val INTERACTION_SEVERITY_PARAMETER = "Interaction severity"
        const val INTERACTION_SEVERITY_BEFORE_PARAMETER = "Interaction severity before"
        const val INTERACTION_SEVERITY_AFTER_PARAMETER = "Interaction severity after"

        /**
         * NUMBER_OF_REMAINING_INTERACTIONS_PARAMETER holds a count, and
         * REMAINING_INTERACTIONS_PARAMETER is a separate key with no number in its text.
         */
        const val NUMBER_OF_REMAINING_INTERACTIONS_PARAMETER = "Number of remaining interactions"
        const val REMAINING_INTERACTIONS_PARAMETER = "Remaining interactions"

        /**
         * The four IR_ event names share the "IR " prefix in their text.
         */
        const val IR_SELECTED_ALTERNATIVE_EVENT_NAME = "IR selected alternative"
        const val IR_REPLACE_ITEM_EVENT_NAME = "IR replace item"
        const val IR_REMOVE_ITEM_EVENT_NAME = "IR remove item"
        const val IR_CONFIRMED_REPLACEMENT_EVENT_NAME = "IR confirmed replacement"

        /**
         * D carries "major", C "minor", B "moderate" and A "potential". There is no toString
         * override, so "$it" gives the entry name, such as "D"; the text must be read from type.
         */
        enum class InteractionSeverityValues(val type: String) {
            D("major"),
            C("minor"),
            B("moderate"),
            A("potential"),
        }

        /**
         * Builds one comma-and-space separated string, one word per item, in list order, and
         * repeats duplicates. MAJOR and MODERATE both give "major". Example: [MINOR, MODERATE,
         * NO_INTERACTION] gives "minor, major, none"; an empty list gives "".
         */
        fun List<AlternativeType>.toSeverityAnalytics(): String =
            joinToString(", ") {
                // The when has no else, so adding an AlternativeType entry stops this from
                // compiling until it gets a branch; the words are literals, not
                // InteractionSeverityValues text, so changing that enum leaves this output as is.
                when (it) {
                    AlternativeType.MAJOR, AlternativeType.MODERATE -> "major"
                    AlternativeType.POTENTIAL -> "potential"
                    AlternativeType.MINOR -> "minor"
                    AlternativeType.NO_INTERACTION -> "none"
                }
            }

        /**
         * DRUG_INFO_REACHED_FROM is one more "From" key, and the two LIST_OF_INTERACTIONS_
         * constants are separate values.
         */
        const val DRUG_INFO = "Drug info"
        const val DRUG_INFO_REACHED = "Drug info reached"
        const val DRUG_INFO_REACHED_FROM = "From"
        const val LIST_OF_INTERACTIONS_DRUG_INFO = "List of interactions drug info"
        const val LIST_OF_INTERACTIONS_SMPC = "List of interactions SmPC"

        // Interactions checker
        const val IC = "Interactions checker"
        /**
         * IC and IC_INTERACTIONS_CHECKER hold the same text, "Interactions checker", and IR equals
         * INTERACTIONS_RESOLVER further down.
         */
        const val IC_SEARCH = "IC search"
        const val IC_LIST = "Interactions list"
        const val IC_DRUG = "Drug"
        const val IC_INTERACTIONS_CHECKER = "Interactions checker"
        const val IR = "Interactions resolver"
        const val DRUGS = "Drugs"

        const val IC_REMOVE_ITEM = "IC remove item"
        const val IC_SUBSTANCE_CATEGORY_OPENED = "IC substance category opened"
        /**
         * The two NAVIGATED_FROM values below repeat IC_LIST_INTERACTIONS_LIST and DRUG_INFO text.
         */
        const val IC_SUBSTANCE_CATEGORY_NAVIGATED_FROM = "From"
        const val IC_SUBSTANCE_CATEGORY_NAVIGATED_TO = "Navigated to"
        const val IC_SUBSTANCE_CATEGORY_NAVIGATED_FROM_INTERACTIONS_LIST = "Interactions list"
        const val IC_SUBSTANCE_CATEGORY_NAVIGATED_FROM_DRUG_INFO = "Drug info"

        const val IC_REFERENCE_OPENED = "IC reference opened"
        const val IC_REFERENCE_OPENED_ID = "ID"
        const val IC_REFERENCE_OPENED_IC_INTERACTION_COMBINATION = "Interaction combination"
        /**
         * The text reads "IC Interaction opened" with a capital I, and IC_INTERACTION_OPENED_FROM
         * is another "From" key.
         */
        const val IC_INTERACTION_OPENED = "IC Interaction opened"
        const val IC_INTERACTION_OPENED_SEVERITY = "Severity"
        const val IC_INTERACTION_OPENED_EVIDENCE_QUALITY = "Evidence quality"
        const val IC_INTERACTION_OPENED_COMBINATION = "Combination"
        const val IC_INTERACTION_OPENED_ARTICE_ID = "Article ID"
        const val IC_INTERACTION_OPENED_FROM = "From"
        /**
         * Same capitalised "IC " text pattern as IC_INTERACTION_OPENED, unlike IC_NO_RESULT below.
         */
        const val IC_ADD_DRUG_BUTTON_TAPPED = "IC Add drug button tapped"
        const val IC_LEGEND_TAPPED = "IC Legend tapped"
        const val IC_NO_RESULT = "IC no result"
        const val IC_LIST_NO_RESULT = "IC list no result"

        /**
         * IC_NO_INTERNET_FROM_IC_SEARCH is "IC search results", a different text from IC_SEARCH,
         * "IC search".
         */
        const val IC_NO_INTERNET = "IC no internet"
        const val IC_NO_INTERNET_FROM_IC_SEARCH = "IC search results"

        // event parameters
        const val IC_FROM = "From"
        const val IC_QUERY = "Query"

        /**
         * IC_ADD_ITEM_NUMBER_OF_ITEMS and IC_SHOW_INTERACTIONS_NUMBER_OF_ITEMS below are both
         * "Number of items".
         */
        const val IC_ADD_ITEM = "IC add item"
        const val IC_ADD_ITEM_POSITION = "Drug position"
        const val IC_ADD_ITEM_NUMBER_OF_ITEMS = "Number of items"
        const val IC_ADD_ITEM_TYPE = "Type"
        const val IC_ADD_ITEM_ATC = "ATC"
        const val IC_ADD_ITEM_NAME = "Name"
        const val IC_SHOW_INTERACTIONS = "IC show interactions"
        const val IC_SHOW_INTERACTIONS_IC_LIST = "IC list"
        const val IC_SHOW_INTERACTIONS_NUMBER_OF_INTERACTIONS = "Number of interactions"
        const val IC_SHOW_INTERACTIONS_NUMBER_OF_ITEMS = "Number of items"

        /**
         * The IC_SEARCH_OPENED and IC_SEARCH_PERFORMED texts carry no "IC" prefix, unlike
         * IC_LIST_SEARCH_PERFORMED.
         */
        const val IC_SEARCH_OPENED = "Search opened"
        const val IC_SEARCH_PERFORMED = "Search performed"
        const val IC_SEARCH_PAGINATION = "Search pagination"
        const val IC_SEARCH_PAGINATION_RESULTS_PAGE = "Results page"

        // list
        const val IC_LIST_OPENED = "IC list opened"
        /**
         * IC_LIST_DRUG_INFO repeats DRUG_INFO text, and IC_LIST_FROM is one more "From" key.
         */
        const val IC_LIST_DRUG_INFO = "Drug info"
        const val IC_LIST_DRUG_IC_TAB = "IC tab"
        const val IC_LIST_DRUG_INTERACTIONS_CHAPTER = "Interactions chapter"
        const val IC_LIST_INTERACTION_DETAILS_OPENED = "IC list interaction details opened"
        const val IC_LIST_QUERY = "Query"
        const val IC_LIST_FROM = "From"
        const val IC_LIST_INTERACTIONS_LIST = "Interactions list"
        const val IC_LIST_SEARCH_PERFORMED = "IC list search performed"

        // OCR
        const val OCR_OPENED = "OCR opened"
        /**
         * OCR_TYPE is "Type", and the three OCR_ACTION_ values are plain texts; "ICD" here also
         * equals OCR_FROM_ICD and QUESTIONNAIRE_ICD.
         */
        const val OCR_TYPE = "Type"
        const val OCR_ACTION_INTERACTIONS = "Interactions"
        const val OCR_ACTION_DRUGS = "Drugs"
        const val OCR_ACTION_ICD = "ICD"

        /**
         * OCR_UPLOAD_SELECTION has the two photo values below, and OCR_UPLOAD_RESPONSE has the
         * status values after them.
         */
        const val OCR_FILE_SELECTED = "OCR file selected"
        const val OCR_UPLOAD_STARTED = "OCR upload started"
        const val OCR_UPLOAD_RESPONSE = "OCR upload response"
        const val OCR_FILE_DELETED = "OCR file deleted"
        const val OCR_FEEDBACK = "OCR feedback"
        const val OCR_FLOW_ABANDONED = "OCR flow abandoned"
        const val OCR_FLOW_SUCCESS = "OCR flow success"
        const val OCR_UPLOAD_SELECTION = "OCR upload selection"

        const val OCR_UPLOAD_SELECTION_TYPE_PHOTO = "Photo"
        const val OCR_UPLOAD_SELECTION_TYPE_PHOTO_LIBRARY = "Photo library"
        /**
         * OCR_UPLOAD_RESPONSE_STATUS_SUCCESS is "Success", equal to SUCCESS but a separate
         * constant.
         */
        const val OCR_UPLOAD_RESPONSE_STATUS_SUCCESS = "Success"
        const val OCR_UPLOAD_RESPONSE_STATUS_FAILED = "Failed"
        const val OCR_UPLOAD_RESPONSE_STATUS_NO_ICD = "No ICD codes found"
        const val OCR_UPLOAD_RESPONSE_STATUS_NO_DRUGS = "No drugs found"
        const val OCR_UPLOAD_RESPONSE_STATUS_NOT_RECOGNIZED = "Drug not recognized"

        /**
         * Lowercase values, unlike the capitalised AiFeedbackType text.
         */
        const val OCR_FEEDBACK_POSITIVE = "positive"
        const val OCR_FEEDBACK_NEGATIVE = "negative"

        const val OCR_UPLOAD_RESPONSE_QUERY_ID = "Query ID"
        const val OCR_UPLOAD_RESPONSE_NUM_OF_ITEMS = "Number of items recognized"
        const val OCR_UPLOAD_RESPONSE_NAMES = "Recognized item names"

        /**
         * Values for an OCR origin; OCR_FROM_OCR_BANNER is the longer "Newsfeed OCR banner",
         * distinct from OCR_FROM_NEWSFEED.
         */
        const val OCR_FROM_IC = "IC"
        const val OCR_FROM_ICD = "ICD"
        const val OCR_FROM_WIDGET = "Widget"
        const val OCR_FROM_SEARCH_SCREEN = "Search screen"
        const val OCR_FROM_NO_SEARCH_RESULTS_SCREEN = "No search results screen"
        const val OCR_FROM_NEWSFEED = "Newsfeed"
        const val OCR_FROM_OCR_BANNER = "Newsfeed OCR banner"
        const val OCR_FROM_QUICK_ACTION = "Quick action"

        const val APP_ID = "App ID"
        const val INTERACTIONS_RESOLVER = "Interactions resolver"
        /**
         * ATC loading keys and values mirror the drug details loading group further down, text for
         * text.
         */
        const val ATC_DATA_LOADING = "ATC data loading"
        const val ATC_DATA_LOADING_ENDPOINT = "Endpoint"
        const val ATC_DATA_LOADING_ORIGIN = "Origin"
        const val ATC_DATA_LOADING_STATUS = "Status"
        const val ATC_DATA_LOADING_API = "API"
        const val ATC_DATA_LOADING_DATABASE = "database"
        const val ATC_DATA_LOADING_STATUS_SUCCESS = "Success"
        const val ATC_DATA_LOADING_STATUS_API_TIMEOUT = "API timeout"
        const val ATC_DATA_LOADING_STATUS_ERROR_CONNECTION = "Error connection"
        const val ATC_DATA_LOADING_STATUS_ERROR_OTHER = "Error other"
        /**
         * The value "atc/list/:id" holds ":id" as text rather than a number.
         */
        const val ATC_DATA_LOADING_ENDPOINT_LIST = "atc/list"
        const val ATC_DATA_LOADING_ENDPOINT_LIST_SIMPLIFIED = "atc/list/simplified"
        const val ATC_DATA_LOADING_ENDPOINT_LIST_ID = "atc/list/:id"

        // Drug Details
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_BASIC = "basic"
        /**
         * Endpoint labels are lowercase and hyphenated, unlike the capitalised chapter names such
         * as DRUG_DETAILS_INTERACTIONS further down.
         */
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_CONTRAINDICATIONS = "smpc-contraindications"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_DRIVING = "smpc-driving"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_DOSING = "smpc-dosing"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_INDICATIONS = "smpc-indications"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_INTERACTIONS = "smpc-interactions"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_OVERDOSING = "smpc-overdosing"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_PREGNANCY = "smpc-pregnancy"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_WARNINGS = "smpc-warnings"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_PHARMACODYNAMICS = "smpc-pharmacodynamics"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_PHARMACOKINETICS = "smpc-pharmacokinetics"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_UNDESIRABLE = "smpc-undesirable"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_PACKAGING = "packaging"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_PARALLELS = "parallels"

        const val DRUG_DETAILS_DATA_LOADING = "Drug details data loading"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT = "Endpoint"
        const val DRUG_DETAILS_DATA_LOADING_ORIGIN = "Origin"
        const val DRUG_DETAILS_DATA_LOADING_STATUS = "Status"
        const val DRUG_DETAILS_DATA_LOADING_API = "API"
        /**
         * Lowercase "database", so it differs from DATABASE but equals ATC_DATA_LOADING_DATABASE.
         */
        const val DRUG_DETAILS_DATA_LOADING_DATABASE = "database"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_SUCCESS = "Success"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_API_TIMEOUT = "API timeout"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_ERROR_CONNECTION = "Error connection"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_ERROR_OTHER = "Error other"
        const val DRUG_DETAILS_INTERACTIONS = "Interactions"
        const val DRUG_DETAILS_CONTRAINDICATIONS = "Contraindications"
        const val DRUG_DETAILS_INDICATIONS = "Indications"
        const val DRUG_DETAILS_DRIVING = "Driving"
        const val DRUG_DETAILS_PHARMACOKINETICS = "Pharmacokinetics"
        const val DRUG_DETAILS_PHARMACODYNAMICS = "Pharmacodynamics"
        const val DRUG_DETAILS_UNDESIRABLE_EFFECTS = "Undesirable effects"
        const val DRUG_DETAILS_OVERDOSE = "Overdose"
        const val DRUG_DETAILS_PREGNANCY = "Pregnancy"
        const val DRUG_DETAILS_DOSING = "Dosing"
        const val DRUG_DETAILS_WARNINGS = "Warnings"

        const val MP_SUBSCRIPTION_PLANS = "Subscription plans"

        // Common subscription properties
        const val MP_USER_VERIFIED = "User verified"
        /**
         * MP_USER_VERIFIED and USER_VERIFIED further down both hold "User verified".
         */
        const val MP_USER_TITLE = "User title"
        const val MP_USER_SPECIALIZATION = "User specialization"
        const val MP_USER_SUBSPECIALIZATION = "User subspecialization"

        const val MP_USER_ENTITLEMENTS = "Entitlements"

        /**
         * EXPERIMENT_NAME and EXPERIMENT_GROUP_ASSIGNED are separate texts.
         */
        const val REVENUE_CAT_PAYWALL_GROUP_ASSIGNED = "RevenueCat paywall group assigned"
        const val USER_VERIFIED = "User verified"
        const val EXPERIMENT_NAME = "Experiment name"

        // RevenueCat property names
        const val RC_USER_INTERNATIONAL_TITLE = "User international title"
        /**
         * RC_, MP_ and unprefixed constants below give three names each for "User international
         * title", "User international specializations" and "App country", which also equals
         * APP_COUNTRY.
         */
        const val RC_USER_INTERNATIONAL_SPECIALIZATIONS = "User international specializations"
        const val RC_APP_COUNTRY = "App country"
        const val RC_APP_VERSION = "App version"

        const val MP_USER_INTERNATIONAL_TITLE = "User international title"
        const val MP_USER_INTERNATIONAL_SPECIALIZATIONS = "User international specializations"
        const val MP_APP_COUNTRY = "App country"

        const val MP_TOOL_CATEGORY_EXPERIMENT = "Tool category experiment"

        const val USER_INTERNATIONAL_TITLE = "User international title"
        const val USER_INTERNATIONAL_SPECIALIZATIONS = "User international specializations"
        /**
         * The backslash makes Kotlin treat the dollar sign as literal instead of starting a string
         * template, so each of these values begins with "$".
         */
        const val APP_BUILD_NUMBER = "\$app_build_number"
        const val APP_VERSION = "\$app_version"
        const val APP_RELEASE = "\$app_release"
        const val OS = "\$os"
        const val OS_VERSION = "\$os_version"
        /**
         * Lowercase with an underscore, unlike the dollar-prefixed keys above.
         */
        const val MP_LIB = "mp_lib"

        // RevenueCat events properties
        const val PAYWALL_TYPE = "Type"
        /**
         * Same texts as PAYWALL_REACHED_REVENUECAT and PAYWALL_REACHED_NATIVE above.
         */
        const val PAYWALL_TYPE_REVENUE_CAT = "RevenueCat"
        const val PAYWALL_TYPE_NATIVE = "Native"

        // RevenueCat subscription properties
        const val MP_RC_FIRST_SEEN = "RevenueCat First Seen"
        /**
         * These subscription keys share the "RevenueCat PRO " prefix in their text, except
         * MP_RC_ACTIVE_SUBSCRIPTIONS and MP_RC_FIRST_SEEN.
         */
        const val MP_RC_PRO_BILLING_ISSUE_DETECTED_AT = "RevenueCat PRO Billing Issue Detected At"
        const val MP_RC_PRO_UNSUBSCRIBE_DETECTED_AT = "RevenueCat PRO Unsubscribe Detected At"
        const val MP_RC_ACTIVE_SUBSCRIPTIONS = "Active Subscriptions"
        const val MP_RC_PRO_PERIOD_TYPE = "RevenueCat PRO Period Type"
        const val MP_RC_PRO_LATEST_PURCHASE_DATE = "RevenueCat PRO Latest Purchase Date"
        const val MP_RC_PRO_STORE = "RevenueCat PRO Store"
        const val MP_RC_PRO_ORIGINAL_PURCHASE_DATE = "RevenueCat PRO Original Purchase Date"
        const val MP_RC_PRO_ORIGINAL_EXPIRATION_DATE = "RevenueCat PRO Expiration Date"
        const val MP_RC_PRO_IS_SANDBOX = "RevenueCat PRO Is Sandbox"
        const val MP_RC_PRO_WILL_RENEW = "RevenueCat PRO Will Renew"

        // Notification consent
        const val NOTIFICATION_CONSENT_ANSWERED = "Notification consent answered"
        /**
         * "Allowed" is a key text for NOTIFICATION_CONSENT_ANSWERED by name.
         */
        const val NOTIFICATION_CONSENT_ALLOWED = "Allowed"

        // Intro questionnaire
        const val INTRO_QUESTIONNAIRE = "Intro questionnaire"
        /**
         * Four questionnaire event names share the "Intro questionnaire" prefix with
         * INTRO_QUESTIONNAIRE.
         */
        const val INTRO_QUESTIONNAIRE_SHOWN = "Intro questionnaire shown"
        const val INTRO_QUESTIONNAIRE_TAPPED = "Intro questionnaire tapped"
        const val INTRO_QUESTIONNAIRE_SKIPPED = "Intro questionnaire skipped"
        const val INTRO_QUESTIONNAIRE_ANSWERED = "Intro questionnaire answered"
        const val INTRO_QUESTIONNAIRE_ANSWER = "Answer"
        /**
         * Option values below; QUESTIONNAIRE_INTERACTIONS and QUESTIONNAIRE_ICD repeat texts used
         * by the OCR constants.
         */
        const val QUESTIONNAIRE_OPTION = "Option"
        const val QUESTIONNAIRE_SIMILAR = "Similar drugs"
        const val QUESTIONNAIRE_UNFAMILIAR = "Unfamiliar drugs"
        const val QUESTIONNAIRE_INTERACTIONS = "Interactions"
        const val QUESTIONNAIRE_DOSING = "Dosing adjustment"
        const val QUESTIONNAIRE_ICD = "ICD"
        const val QUESTIONNAIRE_OTHER = "Other"
        /**
         * Lowercase "native", so it differs from PAYWALL_REACHED_NATIVE and PAYWALL_TYPE_NATIVE.
         */
        const val QUESTIONNAIRE_NATIVE = "native"

        // Onboarding questionnaire
        const val ONBOARDING_EXPERIMENT_ONBOARDING_STARTED = "Onboarding started"
        /**
         * Two group values below; the first contains a slash in its text.
         */
        const val ONBOARDING_EXPERIMENT_EXPERIMENT_GROUP = "Experiment group"
        const val ONBOARDING_EXPERIMENT_EXPERIMENT_GROUP_LOGIN_REGISTER = "Login/Register"
        const val ONBOARDING_EXPERIMENT_EXPERIMENT_GROUP_GET_STARTED = "Get started"

        // SSO events
        const val SSO_REGISTRATION_STARTED = "SSO registration started"
        /**
         * SO_TYPE is "Type", and the three SO_ values are plain texts.
         */
        const val SSO_CONTINUE_WITH_SSO_TAPPED = "Continue with SSO tapped"
        const val SO_TYPE = "Type"
        const val SO_GOOGLE = "Google"
        const val SO_APPLE = "Apple"
        const val SO_EMAIL = "Email"

        const val EXPERIMENT_GROUP_ASSIGNED = "Experiment group assigned"

        /**
         * Reason key, with four reason values below.
         */
        const val UPGRADE_UNAVAILABLE = "Upgrade unavailable"
        const val UPGRADE_UNAVAILABLE_REASON = "Reason"
        const val UPGRADE_UNAVAILABLE_WRONG_PLATFORM = "Wrong platform"
        const val UPGRADE_UNAVAILABLE_YEARLY_SUBSCRIPTION = "Yearly subscription"
        const val UPGRADE_UNAVAILABLE_MULTIPLE_SUBSCRIPTIONS = "Multiple subscriptions"
        const val UPGRADE_UNAVAILABLE_MULTIPLE_ENTITLEMENTS = "Multiple entitlements"

        /**
         * The ACTION and STATUS keys here equal ACTION and STATUS above.
         */
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_EVENT_NAME = "User sync completed"
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_ACTION = "Action"
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_STATUS = "Status"
        /**
         * Lowercase "success" and "failure", so they differ from SUCCESS and the other capitalised
         * status values.
         */
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_STATUS_SUCCESS = "success"
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_STATUS_FAILURE = "failure"

        // Tool
        const val TOOL_SMPC_LINK_OPENED = "Tool SmPC link opened"
    }
}
