/*
 * Pages interaction search results for one query from the online data source and turns each API
 * page into view items for the Paging library. Each load reports analytics, then fetches the page
 * on the IO dispatcher. It maps drugs and substances into views, marking each as saved through the
 * selection callback, numbers them and picks the next key from the page size. Failures become
 * distinct InteractionDrugSearchFailure types: no results on page one, an unsuccessful response,
 * or any thrown error.
 */
package com.fenritra.drugs.interactions.search

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.fenritra.drugs.interactions.InteractionSearchResult
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.exceptions.InteractionDrugSearchFailure
import com.fenritra.drugs.interactions.toInteractionSearchResultView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import retrofit2.Response

class InteractionSearchApiPagingSource(
    val interactionsOnlineDataSource: InteractionsOnlineDataSource,
    val currentQuery: String,
    val selectionCriteria: suspend (String) -> Boolean,
    val sendAnalytics: (String, Int) -> Unit,
    val includeSubstancesWithoutAtc: Boolean,
) : PagingSource<Int, InteractionSearchResultView>() {

    /**
     * Works out the key of the page nearest the anchor from its neighbours. A page with prevKey 2
     * gives 3, and a first page with prevKey null and nextKey 2 gives 1. With no anchor yet it
     * returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, InteractionSearchResultView>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InteractionSearchResultView> {
        // Paging passes no key on the initial load, so page numbering starts at 1.
        val currentPage = params.key ?: 1

        // Analytics fire before the request, so every attempt is reported, including retries and
        // ones that fail.
        sendAnalytics(currentQuery, currentPage)

        return try {
            withContext(Dispatchers.IO) {
                val response: Response<InteractionSearchResult> = async {
                    interactionsOnlineDataSource.getInteractionsSearch(
                        query = currentQuery,
                        showDrugResults = true,
                        showActiveIngredientResults = true,
                        page = currentPage,
                        includeSubstancesWithoutAtc = includeSubstancesWithoutAtc,
                    )
                }.await()

                if (response.isSuccessful) {
                    val interactionSearchResultViews = arrayListOf<InteractionSearchResultView>()

                    // A null body leaves the list empty, which becomes NoResults on page 1 and an
                    // empty final page on later pages.
                    response.body()?.let { body ->
                        val substances = body.substances.map { substance ->
                            substance.toInteractionSearchResultView(
                                isSaved = selectionCriteria(substance.id),
                            )
                        }
                        val drugs = body.drugs.map { drug ->
                            drug.toInteractionSearchResultView(
                                isSaved = selectionCriteria(drug.registrationId),
                            )
                        }
                        // Drugs are placed ahead of substances, so the indices below number drugs
                        // first.
                        interactionSearchResultViews.addAll(drugs + substances)
                    }

                    if (interactionSearchResultViews.isEmpty() && currentPage == 1) {
                        return@withContext LoadResult.Error(InteractionDrugSearchFailure.NoResults())
                    }

                    // Item indices are 1-based across all loaded pages
                    val indexBase = (currentPage - 1) * params.loadSize + 1
                    // With loadSize 20, page 3 gives indexBase 41, so its items are numbered 41 to
                    // 60.
                    interactionSearchResultViews.forEachIndexed { index, interaction ->
                        interaction.index = index + indexBase
                    }

                    // A full page of 20 items means more results may follow
                    val newNextKey = if (
                        interactionSearchResultViews.isNotEmpty() &&
                        interactionSearchResultViews.size == 20
                    ) {
                        currentPage + 1
                    } else {
                        null
                    }

                    // A null prevKey on page 1 stops Paging from loading backwards past the first
                    // page.
                    return@withContext LoadResult.Page(
                        data = interactionSearchResultViews,
                        prevKey = if (currentPage == 1) null else currentPage - 1,
                        nextKey = newNextKey,
                    )
                } else {
                    return@withContext LoadResult.Error(InteractionDrugSearchFailure.ResponseFailed())
                }
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of turning it
            // into an error result.
            if (e is CancellationException) throw e
            // Any other failure in the request or the mapping becomes ServerError.
            return LoadResult.Error(InteractionDrugSearchFailure.ServerError())
        }
    }
}
