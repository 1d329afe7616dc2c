/*
 * Shows the SmPC chapter changes for one drug, driven by a UiState that is collected from a
 * Hilt-provided UpdatedSmpcsViewModel. Flags in the state are checked in order and pick one
 * result: a loading header, an internet error screen, a general error screen, an empty state, or a
 * list of sections. Each change becomes a section with a summary and a chapter link. An optional
 * drug link, a disclaimer and a vote section follow. Every user action is sent as an
 * UpdatedSmpcsAction through the state's accept callback, which is read at tap time.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsAction
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsUiState
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsViewModel
import com.fenritra.drugs.newDrugDetails.drugChanges.model.SmpcChange
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.GeneralErrorScreen
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.InternetErrorScreen
import app.settings.sections.BodyText
import app.settings.sections.ExpandableText
import app.settings.sections.FeedbackSection
import app.settings.sections.HtmlLinkText
import app.settings.sections.IconTitleRow
import app.settings.sections.SectionHeader
import app.settings.sections.SectionHolder
import app.settings.sections.SectionItem
import app.settings.sections.SectionTitle
import app.settings.sections.SettingsSectionsContent
import theme.LocalAppColors

/**
 * Each section id is also the key prefix for that section's single item, which is the id with
 * "_element" appended.
 */
const val SECTION_ID_UPDATED_SMPCS_DRUG_LINK = "section_id_updated_smpcs_drug_link"

const val SECTION_ID_UPDATED_SMPCS_INFO = "section_id_updated_smpcs_info"

const val SECTION_ID_NO_DRUG_CHANGES = "section_id_no_drug_changes"

const val SECTION_ID_UPDATED_SMPCS_VOTE = "section_id_updated_smpcs_vote"

@Composable
fun UpdatedSmpcsScreen(
    drugName: String,
    drugSlug: String?,
    drugUuid: String,
    showDrugLink: Boolean = true,
    viewModel: UpdatedSmpcsViewModel = hiltViewModel<UpdatedSmpcsViewModel>(),
) {
    // The State object is passed to the helpers, not its value, so each click lambda reads the
    // accept callback that is current when it fires.
    val uiState = viewModel.uiState.collectAsState()
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier.background(
            color = colors.background,
            shape = RectangleShape,
        ),
    ) {
        // Loading takes priority over both errors, and the internet error takes priority over the
        // general error. If showInternetError and showGeneralError are both true, only the
        // internet screen is shown.
        if (uiState.value.isContentLoading) {
            SectionHeader(stringResource(R.string.loading_title))
        } else if (uiState.value.showInternetError) {
            // Both error screens send the same Retry(drugUuid) action. They differ only in which
            // screen offers the retry.
            InternetErrorScreen {
                retryAfterInternetError(uiState, drugUuid)
            }
        } else if (uiState.value.showGeneralError) {
            GeneralErrorScreen {
                retryLoad(uiState, drugUuid)
            }
        } else {
            // A null drugSmpcChanges gives a null list here, so it falls into the same empty-state
            // branch as an empty list.
            val items = uiState.value.drugSmpcChanges?.smpcChanges
            if (items.isNullOrEmpty()) {
                SettingsSectionsContent(
                    listOf(
                        SectionHolder(
                            SECTION_ID_NO_DRUG_CHANGES,
                            listOf(
                                SectionItem(SECTION_ID_NO_DRUG_CHANGES, true) { emptyStateContent() },
                            ),
                        ),
                    ),
                )
            } else {
                // Each change becomes one section keyed by its chapter string. For chapter "X",
                // the item keys are "X_summary" and "X_link", and ChapterTitle supplies the
                // header.
                val sections = items.map { item ->
                    SectionHolder(
                        item.chapter,
                        listOf(
                            SectionItem("${item.chapter}_summary", true) {
                                ChangeSummary(uiState, item)
                            },
                            SectionItem("${item.chapter}_link", true) {
                                // The chapter string is mapped to a SmpcChapterType to get its
                                // title and icon. A string that valueOf cannot map makes the
                                // non-null assertion throw during composition.
                                val chapterType = SmpcChapterType.Companion.valueOf(item.chapter)!!
                                IconTitleRow(
                                    null,
                                    stringResource(chapterType.title),
                                    chapterType.icon,
                                    {
                                        // The safe call turns a tap into a no-op while accept is
                                        // null. Otherwise it requests navigation to this change's
                                        // chapter for the same drug.
                                        uiState.value.accept?.invoke(
                                            UpdatedSmpcsAction.NavigateToChapter(
                                                drugUuid,
                                                drugName,
                                                drugSlug,
                                                item.chapter,
                                            ),
                                        )
                                    },
                                )
                            },
                        ),
                        { ChapterTitle(item) },
                    )
                }.toMutableList()
                // The final order is the change sections, then the drug link (only when
                // showDrugLink is true), then the disclaimer, then the vote section.
                if (showDrugLink) {
                    sections.add(
                        SectionHolder(
                            SECTION_ID_UPDATED_SMPCS_DRUG_LINK,
                            listOf(
                                SectionItem("${SECTION_ID_UPDATED_SMPCS_DRUG_LINK}_element", true) {
                                    DrugButton(uiState, drugName, drugUuid)
                                },
                            ),
                        ),
                    )
                }
                sections.add(
                    SectionHolder(
                        SECTION_ID_UPDATED_SMPCS_INFO,
                        listOf(
                            SectionItem("${SECTION_ID_UPDATED_SMPCS_INFO}_element", false) { DisclaimerSection(uiState, drugUuid, drugName) },
                        ),
                    ),
                )
                sections.add(
                    SectionHolder(
                        SECTION_ID_UPDATED_SMPCS_VOTE,
                        listOf(
                            SectionItem("${SECTION_ID_UPDATED_SMPCS_VOTE}_element", false) { VoteSection(uiState, drugUuid, drugName) },
                        ),
                    ),
                )
                SettingsSectionsContent(sections)
            }
        }
    }
}

/**
 * The first two callbacks send like and dislike analytics. The third opens the feedback flow with
 * the report URL string resolved here.
 */
@Composable
private fun VoteSection(uiState: State<UpdatedSmpcsUiState>, drugUuid: String, drugName: String) {
    val reportUrl = stringResource(R.string.smpc_updates_feedback_report)
    val headerText: String = stringResource(R.string.smpc_updates_summaries_feedback_question)
    val thanksText = stringResource(R.string.restrictions_of_use_thanks_title)
    val drawableId = stringResource(R.string.ic_action_feedback)
    FeedbackSection(
        headerText,
        thanksText,
        drawableId,
        { sendLikeAnalytics(uiState, drugUuid, drugName) },
        { sendDislikeAnalytics(uiState, drugUuid, drugName) },
        { navigateToGiveFeedback(uiState, drugUuid, drugName, reportUrl) },
    )
}

/**
 * Each action helper reads accept at call time. A null callback means the action is silently
 * dropped.
 */
private fun sendLikeAnalytics(
    uiState: State<UpdatedSmpcsUiState>,
    drugUuid: String,
    drugName: String,
) {
    uiState.value.accept?.invoke(
        UpdatedSmpcsAction.SendLikeAnalytics(
            drugUuid,
            drugName,
        ),
    )
}

/**
 * Mirrors sendLikeAnalytics and carries the same drug identifiers.
 */
private fun sendDislikeAnalytics(
    uiState: State<UpdatedSmpcsUiState>,
    drugUuid: String,
    drugName: String,
) {
    uiState.value.accept?.invoke(
        UpdatedSmpcsAction.SendDislikeAnalytics(
            drugUuid,
            drugName,
        ),
    )
}

/**
 * Triggered from the DrugButton row and carries only the uuid and the name, not the slug.
 */
private fun navigateToDrug(
    uiState: State<UpdatedSmpcsUiState>,
    drugUuid: String,
    drugName: String,
) {
    uiState.value.accept?.invoke(UpdatedSmpcsAction.NavigateToDrug(drugUuid, drugName))
}

/**
 * Tags the paywall request with the DRUG_CHANGE source, so it can be told apart from other entry
 * points.
 */
private fun navigateToPaywall(uiState: State<UpdatedSmpcsUiState>) {
    uiState.value.accept?.invoke(UpdatedSmpcsAction.NavigateToPaywall(PaywallSource.DRUG_CHANGE))
}

/**
 * Builds one HTML string: the title, a literal line break, the caution text, and then an anchor
 * whose href is the report URL. A tapped link passes its href string on to navigateToReportIssue.
 */
@Composable
private fun DisclaimerSection(uiState: State<UpdatedSmpcsUiState>, drugUuid: String, drugName: String) {
    val title = stringResource(R.string.smpc_updates_drug_list_disclaimer)
    val disclaimerTitle = stringResource(R.string.smpc_updates_summaries_disclaimer_ai_caution_text)
    val linkText = stringResource(R.string.smpc_updates_summaries_disclaimer_ai_caution_link)
    val linkHref = stringResource(R.string.smpc_updates_feedback_report)
    HtmlLinkText(
        """$title
$disclaimerTitle <a href="${linkHref}">$linkText</a>""",
    ) { link -> navigateToReportIssue(uiState, link, drugUuid, drugName) }
}

/**
 * Parameter order is uuid, name, link. This differs from navigateToReportIssue, which takes the
 * link first.
 */
private fun navigateToGiveFeedback(
    uiState: State<UpdatedSmpcsUiState>,
    drugUuid: String,
    drugName: String,
    link: String,
) {
    uiState.value.accept?.invoke(
        UpdatedSmpcsAction.NavigateToGiveFeedback(
            drugUuid,
            drugName,
            link,
        ),
    )
}

/**
 * Receives whatever href HtmlLinkText reports for the tapped anchor, in practice the report URL
 * built into the disclaimer.
 */
private fun navigateToReportIssue(uiState: State<UpdatedSmpcsUiState>, link: String, drugUuid: String, drugName: String) {
    uiState.value.accept?.invoke(
        UpdatedSmpcsAction.NavigateToReportIssue(
            link,
            drugUuid,
            drugName,
        ),
    )
}

/**
 * Uses the same chapter lookup as the link row, so an unmappable chapter string fails here too.
 */
@Composable
private fun ChapterTitle(item: SmpcChange) {
    SectionTitle(stringResource(SmpcChapterType.Companion.valueOf(item.chapter)!!.title))
}

/**
 * The overline string labels the row and the drug name is its title. A tap routes through
 * navigateToDrug.
 */
@Composable
private fun DrugButton(uiState: State<UpdatedSmpcsUiState>, drugName: String, drugUuid: String) {
    IconTitleRow(
        stringResource(R.string.smpc_updates_summaries_drug_button_overline),
        drugName,
        R.drawable.ic_drugs_inactive,
        {
            navigateToDrug(uiState, drugUuid, drugName)
        },
    )
}

/**
 * Subscribed users see the full summary. Other users get collapsible text whose "read more" action
 * opens the paywall rather than expanding inline.
 */
@Composable
private fun ChangeSummary(uiState: State<UpdatedSmpcsUiState>, item: SmpcChange) {
    if (uiState.value.isUserSubscribed) {
        BodyText(item.summary)
    } else {
        ExpandableText(
            Modifier,
            item.summary,
            stringResource(R.string.read_more),
            { navigateToPaywall(uiState) },
        )
    }
}

/**
 * Unlike the other action helpers, this asserts accept is non-null, so a null callback throws
 * instead of being ignored.
 */
private fun retryLoad(uiState: State<UpdatedSmpcsUiState>, drugUuid: String) {
    uiState.value.accept!!.invoke(UpdatedSmpcsAction.Retry(drugUuid))
}

/**
 * Sends exactly the same Retry action as retryLoad, so both error screens trigger an identical
 * reload.
 */
private fun retryAfterInternetError(uiState: State<UpdatedSmpcsUiState>, drugUuid: String) {
    uiState.value.accept!!.invoke(UpdatedSmpcsAction.Retry(drugUuid))
}
