package com.fenritra.drugs.fragments

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.repository.PaginationError
import x2.G_2
import x2.H_2
import x2.o_2

/**
 * Reacts to each paging load-state update: toggles the progress bar, clears the no-results flags
 * when the view model allows it, and routes a G_2 found in loadStates.a.
 */
internal class PaginationErrorHandlingLambda(private val fragment: DrugsFragment) {
    suspend operator fun invoke(loadStates: o_2) {
        // show progress bar if loading
        if (loadStates.a is H_2 || loadStates.c is H_2) {
            fragment.binding.progressBar.b()
        } else {
            fragment.binding.progressBar.a()
        }

        // hide no results info when the view model allows it
        if (fragment.drugViewModel.canHideNoResultsInfo(loadStates)) {
            fragment.drugViewModel.searchFailed = false
            fragment.drugViewModel.noResults = false
        }

        // Only loadStates.a is checked for a G_2; loadStates.c affects only the progress bar
        // above.
        val refresh = loadStates.a
        if (refresh is G_2) {
            val error = refresh.b

            // log error
            CrashAnalytics.logException(error)

            // handle pagination errors
            if (error is PaginationError) {
                when (error) {
                    is PaginationError.NoResultError -> {
                        if (fragment.drugViewModel.usingSearchApi) {
                            fragment.drugViewModel.noResults = true

                            fragment.drugViewModel.updateDrugsInfo(true)
                            fragment.clearPagingData()
                            fragment.sendNoDrugResults()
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
                CrashAnalytics.logException(error)
            }
        }
    }
}
