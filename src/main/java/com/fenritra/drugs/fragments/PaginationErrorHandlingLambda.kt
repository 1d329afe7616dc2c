package com.fenritra.drugs.fragments

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.repository.PaginationError
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Reacts to each paging load-state update: toggles the progress bar, clears the no-results flags
 * when the view model allows it, and routes an error found in the refresh state.
 */
internal class PaginationErrorHandlingLambda(private val fragment: DrugsFragment) {
    suspend operator fun invoke(loadStates: CombinedLoadStates) {
        // show progress bar if loading
        if (loadStates.refresh is LoadState.Loading || loadStates.append is LoadState.Loading) {
            fragment.binding.progressBar.show()
        } else {
            fragment.binding.progressBar.hide()
        }

        // hide no results info when the view model allows it
        if (fragment.drugViewModel.canHideNoResultsInfo(loadStates)) {
            fragment.drugViewModel.setSearchFailed(false)
            fragment.drugViewModel.setNoResults(false)
        }

        // Only the refresh state is checked for an error; the append state affects only the progress
        // bar above.
        val refresh = loadStates.refresh
        if (refresh is LoadState.Error) {
            val error = refresh.error

            // log error
            CrashAnalytics.logException(error)

            // handle pagination errors
            if (error is PaginationError) {
                when (error) {
                    is PaginationError.NoResultError -> {
                        if (fragment.drugViewModel.usingSearchApi) {
                            fragment.drugViewModel.setNoResults(true)

                            fragment.drugViewModel.updateDrugsInfo(true)
                            fragment.clearPagingData()
                            fragment.sendSearchAnalytics("API", "API empty result")
                        }
                        fragment.sendNoDrugResults()
                    }
                    is PaginationError.TimeOutError -> {
                        // Timeout, connection and any other PaginationError all fall back to the
                        // local database; they differ only in the analytics label.
                        fragment.sendSearchAnalytics("API", "API timeout")
                        fragment.handleFallbackToLocalDb(fragment.isSubscribed(), fragment.isDbAvailable())
                    }

                    is PaginationError.ConnectionError -> {
                        fragment.sendSearchAnalytics("API", "Error connection")
                        fragment.handleFallbackToLocalDb(fragment.isSubscribed(), fragment.isDbAvailable())
                    }
                    else -> {
                        fragment.sendSearchAnalytics("API", "Error other")
                        fragment.handleFallbackToLocalDb(fragment.isSubscribed(), fragment.isDbAvailable())
                    }
                }
            }
        }
    }
}
