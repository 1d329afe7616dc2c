/*
 * Reacts to each edit of the search field. It toggles the close button, shows or hides the
 * progress bar, and pushes the trimmed query into the view model's searchQueryFlow. It then calls
 * updateDataSourceLocation(true). When the view model's query is empty after an edit and the field
 * has focus, the ad is updated.
 */
package com.fenritra.drugs.fragments

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.SearchQuery
import com.fenritra.drugs.views.customView.MainSearchView

class SearchTextWatcher(
    private val searchView: MainSearchView,
    private val fragment: DrugsFragment,
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        val query = charSequence.toString().trim()

        searchView.toggleCloseButton(!TextUtils.isEmpty(query))

        // The close button still updates when the fragment has no activity; everything after this
        // is skipped then.
        if (fragment.activity == null) {
            return
        }

        fragment.analyticsUtil.startTimingEvent("Search performed")

        val finalQuery = query.trim()

        // An empty or whitespace-only query clears the paged results instead of loading; for
        // example "  " trims to "" and takes this branch.
        if (TextUtils.isEmpty(query)) {
            fragment.binding.progressBar.hide()
            fragment.clearPagingData()
        } else {
            fragment.binding.progressBar.show()
            fragment.binding.recyclerViewDrugs.scrollToPosition(0)
        }

        fragment.drugViewModel.searchQueryFlow.value = SearchQuery(finalQuery, true)

        fragment.updateDataSourceLocation(true)

        CrashAnalytics.log("User searched for \'$query\' drug.")
    }

    override fun afterTextChanged(editable: Editable?) {
        if (TextUtils.isEmpty(fragment.drugViewModel.currentSearchQuery) && searchView.hasFocus()) {
            fragment.drugViewModel.updateAd(
                FreemiumUtil.canHideSearchAdInResults(
                    fragment.requireContext(),
                ),
            )
        }
    }
}
