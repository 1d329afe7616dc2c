/*
 * Applies one DrugsUiState to the fragment. It logs any database error, diffs ads and info rows
 * into their adapters, then picks the adapter for the drugs RecyclerView. In search mode that
 * choice rests on failure, no results and whether the search ad may be hidden. Otherwise it rests
 * on no-ads access, and the recents and favourites are diffed in.
 */
package com.fenritra.drugs.fragments

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.DrugsUiState

internal class DrugsUiStateHandler(private val fragment: DrugsFragment) {
    suspend operator fun invoke(state: DrugsUiState) {
        state.dbErrorState?.let {
            CrashAnalytics.logException(it)
        }

        state.ads?.let {
            fragment.adAdapter.doDiff(it)
        }

        state.drugInfo?.let {
            fragment.infoAdapter.doDiff(it)
        }

        if (state.showSearch) {
            // A failed search shows the info adapter even when no results is also set, because it
            // is checked first.
            val adapter = if (state.searchFailed) {
                fragment.infoAdapter
            } else if (FreemiumUtil.canHideSearchAdInResults(fragment.requireContext()) || state.noResults) {
                fragment.drugAdapterWithoutAds
            } else {
                fragment.drugAdapterWithAds
            }

            // Assigning only on change avoids rebinding the list on every state emission.
            if (adapter != fragment.binding.recyclerViewDrugs.adapter) {
                fragment.binding.recyclerViewDrugs.adapter = adapter
            }
        } else {
            state.favoriteAndRecentDrugs?.let { data ->
                val adapter = if (FreemiumUtil.canAccessNoAds(fragment.requireContext()))
                    fragment.recentsAndFavoritesAdapterWithoutAds
                else
                    fragment.recentsAndFavoritesAdapterWithAds

                if (adapter != fragment.binding.recyclerViewDrugs.adapter) {
                    fragment.binding.recyclerViewDrugs.adapter = adapter
                }

                fragment.recentsAndFavoritesDrugsAdapter.doDiff(data)
            }
        }
    }
}
