/*
 * Extension functions on AnalyticsUtil that each turn one app action (AI feedback, paywall, OCR,
 * intro questionnaire, interaction checker and replacement, drug info, dosing shortcuts, search
 * and similar) into an event name plus a string-keyed parameter map, handed to sendEvent in a
 * single call. Parameters that may be absent are either added to the map only when present, or
 * placed in a map of nullable values that goes through filterNullValueEntries before sending. The
 * functions keep no state between calls and do not depend on one another, so callers may invoke
 * them in any order.
 */
package com.fenritra.drugs.app.analytics

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.AnalyticsEventNames.Companion.toSeverityAnalytics
import com.fenritra.drugs.extensions.filterNullValueEntries
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable

/**
 * hashMapOf infers HashMap<String, String>, so the nullable atc cannot sit in the literal. It is
 * added afterwards only when non-null, so the event lacks the ATC key rather than carrying a null;
 * an empty string is still sent.
 */
fun AnalyticsUtil.sendAiNegativeFeedback(drugName: String, drugId: String, type: String, atc: String?) {
    val map = hashMapOf(
        "Type" to type,
        "Drug" to drugName,
        "Drug ID" to drugId,
    )
    atc?.let { map.put("ATC", atc) }
    sendEvent("AI negative feedback", map)
}

/**
 * Builds the same parameters as sendAiNegativeFeedback, including the ATC rule, under a different
 * event name.
 */
fun AnalyticsUtil.sendAIReportAnIssue(drugName: String, drugId: String, type: String, atc: String?) {
    val map = hashMapOf(
        "Type" to type,
        "Drug" to drugName,
        "Drug ID" to drugId,
    )
    atc?.let { map.put("ATC", atc) }
    sendEvent("AI report an issue", map)
}

/**
 * The Feedback value is whatever toString() of the AiFeedbackType value returns. ATC is added only
 * when non-null, as in the functions above.
 */
fun AnalyticsUtil.sendAIFeedback(
    feedback: AnalyticsEventNames.Companion.AiFeedbackType,
    drugName: String,
    drugId: String,
    type: String,
    atc: String?,
) {
    val map = hashMapOf(
        "Type" to type,
        "Feedback" to feedback.toString(),
        "Drug" to drugName,
        "Drug ID" to drugId,
    )
    atc?.let { map.put("ATC", atc) }
    sendEvent("AI feedback", map)
}

fun AnalyticsUtil.sendUpgradeUnavailable(upgradeUnavailable: String) {
    sendEvent(
        "Upgrade unavailable",
        hashMapOf("Reason" to upgradeUnavailable)
    )
}

fun AnalyticsUtil.sendDrugShared(
    chapter: String,
    drugName: String,
) {
    sendEvent(
        "Drug shared",
        hashMapOf(
            "SmPC chapter" to chapter,
            "Drug name" to drugName,
        )
    )
}

fun AnalyticsUtil.sendEntitlementGrant() {
    sendEvent("Entitlement grant")
}

fun AnalyticsUtil.sendEntitlementGrantFailed() {
    sendEvent("Entitlement grant failed")
}

fun AnalyticsUtil.sendPaywallPurchaseCancelledEvent(paywallType: String) {
    sendEvent("Purchase cancelled", hashMapOf("Type" to paywallType))
}

fun AnalyticsUtil.sendPaywallPurchaseErrorEvent(
    error: String,
    paywallType: String,
) {
    sendEvent(
        "Purchase failed",
        hashMapOf(
            "Error" to error,
            "Type" to paywallType,
        )
    )
}

fun AnalyticsUtil.sendPaywallDismissedEvent(paywallType: String) {
    sendEvent("Paywall dismissed", hashMapOf("Type" to paywallType))
}

fun AnalyticsUtil.sendPaywallRestoreStartedEvent(paywallType: String) {
    sendEvent("Restore started", hashMapOf("Type" to paywallType))
}

fun AnalyticsUtil.sendPaywallError(error: String) {
    sendEvent("Paywall error", hashMapOf("Error" to error))
}

fun AnalyticsUtil.sendPaywallDoneEvent(
    paywallType: String,
    button: String,
) {
    sendEvent(
        "Paywall done",
        hashMapOf(
            "Button pressed" to button,
            "Type" to paywallType,
        )
    )
}

/**
 * Replacement is added only when the argument is neither null nor empty, because TextUtils.isEmpty
 * also treats an empty string as missing. For example, replacemnet = "" sends only From and Type,
 * while a non-empty value adds a third key.
 */
fun AnalyticsUtil.sendPaywallReachedFromEvent(
    from: String,
    type: String,
    replacemnet: String? = null,
) {
    val map = hashMapOf(
        "From" to from,
        "Type" to type,
    )
    replacemnet?.let {
        if (!TextUtils.isEmpty(it)) {
            map["Replacement"] = it
        }
    }
    sendEvent(
        "Paywall reached",
        map
    )
}

fun AnalyticsUtil.sendPaywallLinkOpenedEvent(
    linkName: String,
    paywallType: String,
) {
    sendEvent(
        "Paywall link opened",
        hashMapOf("Link name" to linkName, "Type" to paywallType)
    )
}

/**
 * The From value comes from the analytics property of the LaunchedFrom value, not from its name.
 */
fun AnalyticsUtil.sendOcrOpened(launchedFrom: OcrActivity.LaunchedFrom) {
    sendEvent(
        "OCR opened",
        hashMapOf("From" to launchedFrom.analytics)
    )
}

fun AnalyticsUtil.sendOcrFileDeleted() {
    sendEvent("OCR file deleted")
}

fun AnalyticsUtil.sendOcrFileSelected() {
    sendEvent("OCR file selected")
}

/**
 * Several values here are nullable, so the map is HashMap<String, String?> and goes through
 * filterNullValueEntries before reaching sendEvent. Type is always the literal "Image". itemNames
 * = listOf("a", "b") gives "a, b", while an empty, non-null list gives "", which is a non-null
 * value.
 */
fun AnalyticsUtil.sendOcrUploadResponse(
    status: String,
    action: String,
    numOfItems: Int?,
    itemNames: List<String>?,
    queryId: String?,
) {
    val map = hashMapOf(
        "Status" to status,
        "Type" to "Image",
        "Action" to action,
        "Number of items recognized" to numOfItems?.toString(),
        "Recognized item names" to itemNames?.joinToString(", "),
        "Query ID" to queryId
    )
    sendEvent(
        "OCR upload response",
        map.filterNullValueEntries()
    )
}

/**
 * Type is fixed to "Image" here as well, matching sendOcrUploadResponse.
 */
fun AnalyticsUtil.sendOcrUploadStarted(launchedFrom: OcrActivity.LaunchedFrom, action: String) {
    sendEvent(
        "OCR upload started",
        hashMapOf(
            "From" to launchedFrom.analytics,
            "Type" to "Image",
            "Action" to action
        )
    )
}

/**
 * The Type value comes from the analytics property of the image source rather than its enum name.
 */
fun AnalyticsUtil.sendOcrUploadSelection(sourceImageType: PhotoPickerCameraHelperObservable.ImageSource) {
    sendEvent(
        "OCR upload selection",
        hashMapOf("Type" to sourceImageType.analytics)
    )
}

fun AnalyticsUtil.sendOcrFeedback(type: String, action: String) {
    sendEvent(
        "OCR feedback",
        hashMapOf("Type" to type, "Action" to action)
    )
}

fun AnalyticsUtil.sendIntroQuestionnaireSkipped() {
    sendEvent("Intro questionnaire skipped")
}

fun AnalyticsUtil.sendIntroQuestionnaireTapped(buttonAnswer: String) {
    sendEvent(
        "Intro questionnaire tapped",
        hashMapOf("Answer" to buttonAnswer)
    )
}

fun AnalyticsUtil.sendIntroQuestionnaireShown(option: String) {
    sendEvent(
        "Intro questionnaire shown",
        hashMapOf("Option" to option)
    )
}

fun AnalyticsUtil.sendIntroQuestionnaireAnswered(buttonAnswer: String) {
    sendEvent(
        "Intro questionnaire answered",
        hashMapOf("Answer" to buttonAnswer)
    )
}

/**
 * Type is the fixed string "Restrictions of use" here and in the two restrictions functions below.
 */
fun AnalyticsUtil.sendPillyAiConsentViewed(drugName: String) {
    sendEvent(
        "AI consent viewed",
        hashMapOf("Type" to "Restrictions of use", "Drug" to drugName)
    )
}

/**
 * Sends the event first, then calls logTrigger with the same event name and a null second
 * argument.
 */
fun AnalyticsUtil.sendPillyRestrictionsOfUseOpened(
    restrictionType: AnalyticsEventNames.Companion.PillyRestrictionType,
    drugName: String,
) {
    sendEvent(
        "Restrictions of use opened",
        hashMapOf(
            "Type" to "Restrictions of use",
            "Restriction type" to restrictionType.toString(),
            "Drug" to drugName
        )
    )
    logTrigger("Restrictions of use opened", null)
}

fun AnalyticsUtil.sendPillyRestrictionsOfUseSmPCOpened(
    restrictionType: AnalyticsEventNames.Companion.PillyRestrictionType,
    drugName: String,
) {
    sendEvent(
        "Restrictions of use SmPC opened",
        hashMapOf(
            "Type" to "Restrictions of use",
            "Restriction type" to restrictionType.toString(),
            "Drug" to drugName
        )
    )
}

/**
 * The severity label is chosen by finding the InteractionSeverityValues entry whose name equals
 * the classification's severity id, ignoring letter case, and taking its type. When no entry
 * matches, "none" is sent. Evidence quality comes from levelToDescription. The map then goes
 * through filterNullValueEntries before sending.
 */
fun AnalyticsUtil.sendICOpened(interaction: Interaction, from: String) {
    val severityLevel =
        AnalyticsEventNames.Companion.InteractionSeverityValues.values()
            .find { it.name.equals(interaction.classification.severityLevel.id, true) }
            ?.type ?: "none"
    val interactionEvidenceQuality =
        AnalyticsEventNames.Companion.InteractionEvidenceQualityValues.levelToDescription(
            interaction.classification.qualityLevel.id
        )
    sendEvent(
        "IC Interaction opened",
        hashMapOf(
            "From" to from,
            "Combination" to interaction.combinationDisplayName,
            "Article ID" to interaction.article.id,
            "Severity" to severityLevel,
            "Evidence quality" to interactionEvidenceQuality
        ).filterNullValueEntries()
    )
}

/**
 * The count is sent as its decimal string, e.g. 3 becomes "3".
 */
fun AnalyticsUtil.sendICAddDrugButtonTapped(numberOfItems: Int) {
    sendEvent(
        "IC Add drug button tapped",
        hashMapOf("Number of items" to numberOfItems.toString())
    )
}

fun AnalyticsUtil.sendSubstanceOpenedEvent(
    filterName: String,
    from: String,
) {
    sendEvent(
        "IC substance category opened",
        hashMapOf("Navigated to" to filterName, "From" to from)
    )
}

/**
 * isDrug picks the Type label: true gives "Drug", false gives "Active ingredient". A null index is
 * sent as "not set", so index 0 is sent as "0" rather than being dropped.
 */
fun AnalyticsUtil.sendIcAddItemEvent(
    title: String,
    isDrug: Boolean,
    index: Int?,
    from: String,
) {
    val type = if (isDrug) "Drug" else "Active ingredient"
    val pos = index?.toString() ?: "not set"
    sendEvent(
        "IC add item",
        hashMapOf(
            "Name" to title,
            "Type" to type,
            "Drug position" to pos,
            "From" to from
        )
    )
}

/**
 * Query is sent exactly as passed, with no trimming or emptiness check.
 */
fun AnalyticsUtil.sendICListNoResults(query: String) {
    sendEvent("IC list no result", hashMapOf("Query" to query))
}

fun AnalyticsUtil.sendICListSearchEvent(query: String) {
    sendEvent("IC list search performed", hashMapOf("Query" to query))
}

fun AnalyticsUtil.sendICListOpened(from: String) {
    sendEvent("IC list opened", hashMapOf("From" to from))
}

/**
 * The severities after replacement are a list of AlternativeType, collapsed into one string by
 * toSeverityAnalytics. The before severity uses the enum's type property. Only the
 * active-ingredient values are nullable; drug names are always sent.
 */
fun AnalyticsUtil.sendIRSelectedAlternative(
    interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues,
    interactionSeverityAfter: List<AlternativeType>,
    activeIngredientBeforeReplacement: String?,
    drugBeforeReplacement: String,
    activeIngredientAfterReplacement: String?,
    drugAfterReplacement: String,
) {
    val interactionSeverityAfterString = interactionSeverityAfter.toSeverityAnalytics()
    sendEvent(
        "IR selected alternative",
        hashMapOf(
            "Interaction severity before" to interactionSeverityBefore.type,
            "Interaction severity after" to interactionSeverityAfterString,
            "Active ingredient before replacement" to activeIngredientBeforeReplacement,
            "Drug before replacement" to drugBeforeReplacement,
            "Active ingredient after replacement" to activeIngredientAfterReplacement,
            "Drug after replacement" to drugAfterReplacement
        ).filterNullValueEntries()
    )
}

/**
 * A null active ingredient drops its key, so the event may carry only the severity and drug name.
 */
fun AnalyticsUtil.sendIRReplaceItem(
    interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues,
    activeIngredientBeforeReplacement: String?,
    drugBeforeReplacement: String,
) {
    sendEvent(
        "IR replace item",
        hashMapOf(
            "Interaction severity" to interactionSeverity.type,
            "Active ingredient before replacement" to activeIngredientBeforeReplacement,
            "Drug before replacement" to drugBeforeReplacement
        ).filterNullValueEntries()
    )
}

/**
 * Either active ingredient may be null independently, in which case only that key is dropped. Both
 * drug names are always present.
 */
fun AnalyticsUtil.sendIRResolveInteraction(
    interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues,
    activeIngredient1BeforeReplacement: String?,
    activeIngredient2BeforeReplacement: String?,
    drug1BeforeReplacement: String,
    drug2BeforeReplacement: String,
) {
    sendEvent(
        "IR resolve interaction",
        hashMapOf(
            "Interaction severity" to interactionSeverity.type,
            "Active ingredient 1 before replacement" to activeIngredient1BeforeReplacement,
            "Active ingredient 2 before replacement" to activeIngredient2BeforeReplacement,
            "Drug 1 before replacement" to drug1BeforeReplacement,
            "Drug 2 before replacement" to drug2BeforeReplacement
        ).filterNullValueEntries()
    )
}

/**
 * Remaining interactions are joined with ", " using each value's toString(), not its type property
 * as the other severity fields are. An empty list joins to "", which ifEmpty turns into "none".
 * The count is sent as given, not computed from the list's size.
 */
fun AnalyticsUtil.sendIRConfirmedReplacement(
    remainingInteractions: List<AnalyticsEventNames.Companion.InteractionSeverityValues>,
    numberOfRemainingInteractions: Int,
    interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues,
    activeIngredientBeforeReplacement: String?,
    drugBeforeReplacement: String,
    activeIngredientAfterReplacement: String?,
    drugAfterReplacement: String,
) {
    val remainingInteractionsString =
        remainingInteractions.joinToString(separator = ", ")
            .ifEmpty { "none" }
    sendEvent(
        "IR confirmed replacement",
        hashMapOf(
            "Remaining interactions" to remainingInteractionsString,
            "Number of remaining interactions" to numberOfRemainingInteractions.toString(),
            "Interaction severity before" to interactionSeverityBefore.type,
            "Active ingredient before replacement" to activeIngredientBeforeReplacement,
            "Drug before replacement" to drugBeforeReplacement,
            "Active ingredient after replacement" to activeIngredientAfterReplacement,
            "Drug after replacement" to drugAfterReplacement
        ).filterNullValueEntries()
    )
}

fun AnalyticsUtil.sendIRLegendTapped() {
    sendEvent("IR legend tapped")
}

/**
 * Carries the same fields as sendIRReplaceItem under a different event name, with the same null
 * handling.
 */
fun AnalyticsUtil.sendIRRemoveItem(
    interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues,
    activeIngredientBeforeReplacement: String?,
    drugBeforeReplacement: String,
) {
    sendEvent(
        "IR remove item",
        hashMapOf(
            "Interaction severity" to interactionSeverity.type,
            "Active ingredient before replacement" to activeIngredientBeforeReplacement,
            "Drug before replacement" to drugBeforeReplacement
        ).filterNullValueEntries()
    )
}

/**
 * Three parameter keys are read from string resources through context, so the key text follows the
 * app's resources, while Recent change and From are literals. The ingredient is added only when it
 * is neither null nor empty. orEmpty() is needed because the TextUtils check does not smart-cast
 * the nullable value. recentChange is sent as "true" or "false".
 */
fun AnalyticsUtil.sendDrugInfoReachedEvent(
    context: Context,
    navigatedTo: String,
    drugName: String,
    activeIngredient: String?,
    recentChange: Boolean,
    from: String,
) {
    val params = hashMapOf(
        context.getString(R.string.f_navigated_to) to navigatedTo,
        context.getString(R.string.f_drug_name) to drugName,
        "Recent change" to recentChange.toString(),
        "From" to from,
    )

    if (TextUtils.isEmpty(activeIngredient).not()) {
        params[context.getString(R.string.f_ingredient)] = activeIngredient.orEmpty()
    }

    sendEvent("Drug info reached", params)
}

fun AnalyticsUtil.sendShortcutBottomSheetCollapsed() {
    sendEvent("Dosing shortcut sheet collapsed")
}

fun AnalyticsUtil.sendShortcutTapped(shortcutType: String) {
    sendEvent(
        "Dosing shortcut tapped",
        hashMapOf("Shortcut type" to shortcutType)
    )
}

fun AnalyticsUtil.sendShortcutDeselected(shortcutType: String) {
    sendEvent(
        "Dosing shortcut deselected",
        hashMapOf("Shortcut type" to shortcutType)
    )
}

/**
 * All position and count values arrive as strings and are sent unchanged.
 */
fun AnalyticsUtil.sendShortcutArrowTapped(
    shortcutType: String,
    positionNavigatedTo: String,
    numberOfPositions: String,
    drugName: String,
) {
    sendEvent(
        "Dosing shortcut arrow tapped",
        hashMapOf(
            "Shortcut type" to shortcutType,
            "Position navigated to" to positionNavigatedTo,
            "Number of positions" to numberOfPositions,
            "Drug name" to drugName
        )
    )
}

fun AnalyticsUtil.sendReferLinkTapped() {
    sendEvent("Refer link tapped")
}

/**
 * The Boolean is sent as the string "true" or "false".
 */
fun AnalyticsUtil.sendNotificationConsentAnsweredEvent(allowed: Boolean) {
    sendEvent(
        "Notification consent answered",
        hashMapOf("Allowed" to allowed.toString())
    )
}

fun AnalyticsUtil.sendRecentUpdateTappedEvent(
    drugName: String,
    navigatedTo: String,
    newState: String,
) {
    sendEvent(
        "Recent update tapped",
        hashMapOf(
            "Drug name" to drugName,
            "Navigated to" to navigatedTo,
            "New state" to newState,
        ),
    )
}

/**
 * Url carries the full URI text. Tool ID is its last path segment, so a path ending in segment abc
 * gives "abc". A URI with no path segments sends no Tool ID key.
 */
fun AnalyticsUtil.sendToolOpenedInDosingChapterEvent(
    drugName: String,
    uri: Uri,
) {
    val params = hashMapOf(
        "Drug name" to drugName,
        "Url" to uri.toString(),
    )

    uri.lastPathSegment?.let { toolId ->
        params["Tool ID"] = toolId
    }

    sendEvent("Tool SmPC link opened", params)
}

/**
 * The three bottom-sheet functions differ only in event name; each sends a single From parameter.
 */
fun AnalyticsUtil.sendBottomSheetDisplayed(from: String) {
    sendEvent("Bottom sheet displayed", hashMapOf("From" to from))
}

fun AnalyticsUtil.sendBottomActionTapped(from: String) {
    sendEvent("Bottom sheet action tapped", hashMapOf("From" to from))
}

fun AnalyticsUtil.sendBottomCollapsed(from: String) {
    sendEvent("Bottom sheet collapsed", hashMapOf("From" to from))
}

/**
 * Status and Action are forwarded unchanged.
 */
fun AnalyticsUtil.sendBusinessProUserSyncCompleted(status: String, action: String) {
    sendEvent("User sync completed", hashMapOf("Status" to status, "Action" to action))
}
/**
 * The ATC loading event and the drug-details loading event below share the same three keys:
 * Origin, Status and Endpoint.
 */
fun AnalyticsUtil.sendAtcDataLoading(origin: String, status: String, endpoint: String) {
    sendEvent("ATC data loading", hashMapOf("Origin" to origin, "Status" to status, "Endpoint" to endpoint))
}
fun AnalyticsUtil.sendDrugDetailDataLoading(origin: String, status: String, endpoint: String) {
    sendEvent("Drug details data loading", hashMapOf("Origin" to origin, "Status" to status, "Endpoint" to endpoint))
}
/**
 * The favorite and recent flags arrive as strings, not Booleans, and are sent as passed.
 */
fun AnalyticsUtil.sendDrugChangeOpened(drugName: String, isFavorite: String, isRecent: String) {
    sendEvent("Drug change opened", hashMapOf("Drug name" to drugName, "Is recent" to isRecent, "Is favorite" to isFavorite))
}
/**
 * The autocorrected query is added only when non-null; an empty string would still be sent.
 */
fun AnalyticsUtil.sendSearchPerformed(origin: String, query: String, status: String, from: String, autocorrectedQuery: String?) {
    val map = hashMapOf<String, String>()
    map.apply {
        put("Origin", origin)
        put("Query", query)
        put("Status", status)
        put("From", from)
        autocorrectedQuery?.let { put("Autocorrected query", it) }
    }
    sendEvent("Search performed", map)
}
/**
 * Suggestions are joined with ", ", so an empty list sends "". The clicked position is sent as its
 * decimal string.
 */
fun AnalyticsUtil.sendSearchSuggestionTapped(query: String, suggestions: List<String>, clickedPosition: Int, suggestionSelected: String) {
    sendEvent("Search suggestion tapped", hashMapOf("Query" to query, "Suggestions" to suggestions.joinToString(", "), "Suggested result position" to clickedPosition.toString(), "Suggestion selected" to suggestionSelected))
}
fun AnalyticsUtil.sendNoDrugResults(query: String) {
    sendEvent("No drug results", hashMapOf("Query" to query))
}

/**
 * Sends the event with no parameters, like the other parameterless functions here.
 */
fun AnalyticsUtil.sendSkippedRegistrationProfileEdit() {
    sendEvent("Skipped registration profile edit")
}
