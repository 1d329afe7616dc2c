/*
 * Shows the drugs whose SmPCs have changed, driven by the state that the view model exposes. The
 * state is collected in a lifecycle-aware way. A `when` then picks one view: loading, internet
 * error, general error, an empty state, or a sectioned list. `buildSections` assembles the list as
 * a disclaimer section followed by up to two drug sections. Retry and row taps send actions
 * through the state's `accept` callback, which is read from the `State` holder when the tap
 * happens.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.settings.sections.EmptyState
import app.settings.sections.HtmlLinkText
import app.settings.sections.SectionHeader
import app.settings.sections.SectionHolder
import app.settings.sections.SectionItem
import app.settings.sections.SectionTitle
import app.settings.sections.SettingsSectionsContent
import app.settings.sections.TitleSubtitleRow
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithUpdatedSmpcsAction
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithUpdatedSmpcsUiState
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithUpdatedSmpcsViewModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.GeneralErrorScreen
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.InternetErrorScreen
import theme.LocalAppColors

/**
 * Ids for the favourites/recents section and the other-drugs section that `buildSections` adds.
 */
const val SECTION_ID_FAVORITE_RECENT_DRUGS = "section_id_favorite_recent_drugs"
const val SECTION_ID_OTHER_DRUGS = "section_id_other_drugs"

@Composable
fun DrugsWithUpdatedSmpcsScreen(
    model: DrugsWithUpdatedSmpcsViewModel = hiltViewModel(),
) {
    // Keeps the `State` holder as well as its value, because the retry and click lambdas read
    // `holder.value` when they run and so use the latest `accept`, not the one seen at
    // composition.
    val uiStateHolder = model.uiState.collectAsStateWithLifecycle()
    val uiState = uiStateHolder.value

    Box(
        modifier = Modifier
            .background(LocalAppColors.current.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // Branch order sets priority: if several flags are set, loading is shown first, then the
        // internet error, then the general error, and only then the content.
        when {
            uiState.isContentLoading -> {
                SectionHeader(stringResource(R.string.loading_title))
            }

            uiState.showInternetError -> {
                // Sends `Retry` through the `accept` taken from the holder when the button is
                // tapped.
                InternetErrorScreen(
                    onRetryClicked = { uiStateHolder.value.accept!!.invoke(DrugsWithUpdatedSmpcsAction.Retry()) },
                )
            }

            uiState.showGeneralError -> {
                GeneralErrorScreen(
                    onRetryClicked = { uiStateHolder.value.accept!!.invoke(DrugsWithUpdatedSmpcsAction.Retry()) },
                )
            }

            else -> {
                val favoritesRecentDrugs = uiState.listOfChangesFavoritesAndRecentsDrugs
                val otherDrugs = uiState.listOfChangesOtherDrugs

                // A null list and an empty list count the same, so the empty state appears only
                // when neither group has any entries.
                if ((favoritesRecentDrugs == null || favoritesRecentDrugs.isEmpty()) &&
                    (otherDrugs == null || otherDrugs.isEmpty())
                ) {
                    // A single section whose one item has a background and holds the empty-state
                    // message; no disclaimer is shown here.
                    SettingsSectionsContent(
                        listOfSections = listOf(
                            SectionHolder(
                                id = "section_id_no_drug_changes",
                                items = listOf(
                                    SectionItem(
                                        id = "section_id_no_drug_changes",
                                        applyBackgroundColor = true,
                                    ) {
                                        EmptyState(
                                            title = stringResource(R.string.smpc_updates_drug_list_empty_state_text),
                                        )
                                    },
                                ),
                            ),
                        ),
                    )
                } else {
                    // Reached only when at least one list has entries, so `buildSections` always
                    // adds at least one drug section after the disclaimer.
                    SettingsSectionsContent(
                        listOfSections = buildSections(
                            uiState = uiStateHolder,
                            listOfChangesFavoritesAndRecentsDrugs = favoritesRecentDrugs,
                            listOfChangesOtherDrugs = otherDrugs,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Builds the ordered sections: the disclaimer first, then favourites/recents, then other drugs. A
 * drug section is added only when its list is non-null and non-empty. Rows use the drug id as the
 * item id and send `NavigateToDrug` for their drug when tapped.
 */
@Composable
private fun buildSections(
    uiState: State<DrugsWithUpdatedSmpcsUiState>,
    listOfChangesFavoritesAndRecentsDrugs: List<DrugInfo>?,
    listOfChangesOtherDrugs: List<DrugInfo>?,
): List<SectionHolder> {
    return buildList {
        // The disclaimer item sets `applyBackgroundColor` to false, while every drug row sets it
        // to true.
        add(
            SectionHolder(
                id = "section_id_updated_smpcs_info",
                items = listOf(
                    SectionItem(
                        id = "section_id_updated_smpcs_info_element",
                        applyBackgroundColor = false,
                        content = {
                            HtmlLinkText(text = stringResource(R.string.smpc_updates_drug_list_disclaimer))
                        },
                    ),
                ),
            ),
        )

        // Repeats the caller's null/empty test, so each group is checked on its own. For example,
        // favourites empty and other drugs holding two entries gives the disclaimer plus one
        // section with two rows.
        val hasFavoriteRecentDrugs = listOfChangesFavoritesAndRecentsDrugs != null && listOfChangesFavoritesAndRecentsDrugs.isNotEmpty()
        val hasOtherDrugs = listOfChangesOtherDrugs != null && listOfChangesOtherDrugs.isNotEmpty()
        val isEmpty = !hasFavoriteRecentDrugs && !hasOtherDrugs

        // Guarded by the flags above, so the `!!` on each list below only runs on a list already
        // known to be non-null.
        if (!isEmpty) {
            if (hasFavoriteRecentDrugs) {
                add(
                    SectionHolder(
                        id = SECTION_ID_FAVORITE_RECENT_DRUGS,
                        items = listOfChangesFavoritesAndRecentsDrugs!!.map {
                            // The item id is the drug's `drugId`. The row shows `registeredName`
                            // as its title and `activeIngredient` as its subtitle.
                            SectionItem(
                                id = it.drugId,
                                applyBackgroundColor = true,
                                content = {
                                    TitleSubtitleRow(
                                        title = it.registeredName,
                                        subtitle = it.activeIngredient,
                                        onClick = { uiState.value.accept?.invoke(DrugsWithUpdatedSmpcsAction.NavigateToDrug(it)) },
                                    )
                                },
                            )
                        },
                        header = {
                            SectionTitle(
                                title = stringResource(R.string.smpc_updates_drug_list_section_title_favourites_and_recents),
                            )
                        },
                    ),
                )
            }

            // Other drugs are added after favourites/recents, so they appear below them when both
            // groups are present.
            if (hasOtherDrugs) {
                add(
                    SectionHolder(
                        id = SECTION_ID_OTHER_DRUGS,
                        items = listOfChangesOtherDrugs!!.map { drugInfo ->
                            SectionItem(
                                id = drugInfo.drugId,
                                applyBackgroundColor = true,
                                content = {
                                    TitleSubtitleRow(
                                        title = drugInfo.registeredName,
                                        subtitle = drugInfo.activeIngredient,
                                        onClick = { uiState.value.accept?.invoke(DrugsWithUpdatedSmpcsAction.NavigateToDrug(drugInfo)) },
                                    )
                                },
                            )
                        },
                        header = {
                            SectionTitle(
                                title = stringResource(R.string.smpc_updates_drug_list_section_title_other),
                            )
                        },
                    ),
                )
            }
        }
    }
}

/**
 * Empty state of a drug whose SmPC has no meaningful changes.
 */
@Composable
internal fun emptyStateContent() {
    // Passes a fixed English title straight to `EmptyState` rather than a string resource.
    EmptyState("No drugs with meaningful SmPC changes in the past 30 days")
}
