/*
 * Screen state for one chapter. Every flag defaults to false, and name, content and accept default
 * to null, so a default instance has no content loaded and no action handler.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SmpcChapterUiState(
    val name: String? = null,
    val content: SmpcChapterContent? = null,
    var isUserNotSubscribed: Boolean = false,
    val isContentLoading: Boolean = false,
    val localDrugNotFoundError: Boolean = false,
    val showLimitedTimeLabel: Boolean = false,
    val showUpdatedSmpcView: Boolean = false,
    val showInteractionsList: Boolean = false,
    val showInternetError: Boolean = false,
    val showGeneralError: Boolean = false,
    val showShortcuts: Boolean = false,
    val addToIcxUiState: AddToIcxUiState = AddToIcxUiState(),
    val accept: ((SmpcChapterAction) -> Unit)? = null,
)
