package com.fenritra.drugs.paginationSource

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingData
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.sendSearchPerformed
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.views.adapters.DataLoadListener
import com.fenritra.drugs.views.nextViews.TextNextView
import kotlinx.coroutines.flow.Flow
import sections.RoundedCornersItem

/**
 * Pages the ICD full-text search (classifications_fts) for one query, 20 codes a page. The first
 * page tells the listener when loading starts and ends and sends the search analytics; with no
 * match it holds the "No results" row.
 */
class IcdFTSPagingSource(
    private val applicationContext: Context,
    private val dataLoadListener: DataLoadListener<RoundedCornersItem>?,
    private val analyticsUtil: AnalyticsUtil,
    private val query: String,
    private val icdVersionSelection: String,
) {
    val results: Flow<PagingData<RoundedCornersItem>> =
        Pager(commonPagingConfig) { LocalListPagingSource { page -> loadPage(page) } }.flow

    private fun loadPage(page: Long): List<RoundedCornersItem> {
        val isFirstPage = page == 0L
        if (isFirstPage) dataLoadListener?.onLoadStarted()
        try {
            val country = CountryManager.getCountry(applicationContext)!!
            val rows = CountryDataImpl.getIcdFTSResults(
                applicationContext,
                DatabaseHelperIcd.getHelper(applicationContext).icd10FtsDao,
                CountryDataImpl.getFtsSelectArg(country, query),
                query,
                DRUG_LIST_LOAD_SIZE_PER_PAGE.toLong(),
                page * DRUG_LIST_LOAD_SIZE_PER_PAGE,
                icdVersionSelection,
            ).results
            if (isFirstPage) {
                analyticsUtil.sendSearchPerformed("Database", query, if (rows.isEmpty()) "No results" else "Success", "ICD", null)
            }
            // No match on the first page is the results adapter's "No results" text row, as the
            // tools and CME lists show it; an empty page would be LocalListPagingSource's
            // NoResultError, which keeps the previous query's rows on screen.
            return if (isFirstPage && rows.isEmpty()) listOf(TextNextView(UiText.ResourceText(R.string.no_results))) else rows
        } finally {
            if (isFirstPage) dataLoadListener?.onLoadFinished()
        }
    }
}
