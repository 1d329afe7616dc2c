package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.settings.sections.ErrorContent
import com.fenritra.drugs.R

/**
 * Full-screen "no internet" state of the Compose drug screens, with a retry action.
 */
@Composable
fun InternetErrorScreen(onRetryClicked: () -> Unit) {
    ErrorContent(
        errorTextTitle = stringResource(R.string.database_connection_no_internet_error_title),
        errorTextDescription = stringResource(R.string.database_connection_no_internet_error_free_user_body),
        errorTextAction = stringResource(R.string.database_connection_no_internet_error_button),
        onAction = onRetryClicked,
    )
}

/**
 * Full-screen state for any other API error, with a retry action.
 */
@Composable
fun GeneralErrorScreen(onRetryClicked: () -> Unit) {
    ErrorContent(
        errorTextTitle = stringResource(R.string.drug_details_api_error_title),
        errorTextDescription = stringResource(R.string.drug_details_api_error_description),
        errorTextAction = stringResource(R.string.drug_details_api_error_button),
        onAction = onRetryClicked,
    )
}
