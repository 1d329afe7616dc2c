package com.fenritra.drugs.data.repository

import cache.CacheEditor
import cache.CacheKey
import com.google.android.gms.internal.measurement.B1_2
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.CollapsableTextViewState
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.scaffoldContentAction
import history.RecentHistoryCache
import storage.CacheAccessor

/**
 * Shared callback: [mode] 0 forwards a Long to [DrugRepositoryImpl], 1 forwards a Boolean to the SmPC chapter
 * content, any other mode records [value] in the recent history kept in a [CacheEditor].
 */
class CollapsableTextViewStateCallback private constructor(
    val mode: Int,
    val owner: Any?,
    val callback: Any?,
    val value: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes mode 1, so invoke expects a Boolean input for the SmPC chapter action.
     */
    constructor(
        owner: CollapsableTextViewState,
        callback: Function1<*, *>,
        value: SmpcChapterContent,
        extra: SmpcChapterType
    ) : this(1, owner, callback, value, extra)

    /**
     * Argument order differs from the primary constructor: mode comes last and is chosen by the
     * caller.
     */
    constructor(owner: Any?, value: String, callback: Any?, extra: Any?, mode: Int) :
        this(mode, owner, callback, value, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> DrugRepositoryImpl.onLongResult(
            owner as DrugRepositoryImpl,
            value as String,
            callback as (Any?) -> Unit,
            extra as (Any?) -> Unit,
            input as Long
        )
        1 -> scaffoldContentAction(
            owner as CollapsableTextViewState,
            callback as (Any?) -> Unit,
            value as SmpcChapterContent,
            extra as SmpcChapterType,
            input as Boolean
        )
        else -> (input as CacheEditor).let {
            val owner = this.owner as RecentHistoryCache
            val value = this.value as String
            val callback = this.callback as String
            val extra = this.extra as CacheKey

            // Method to retrieve the last item based on the given key
            val lastItem = CacheAccessor.getOrDefault(it, RecentHistoryCache.LAST_ITEM_KEY, "")

            // Check if the last item is the same as the current item
            if (lastItem == value) {
                // Check if the item is stored under a different key
                val key = owner.findKey(it, value)
                // Only moves the item when it is already stored under a key whose name differs
                // from callback.
                val hasChange = key != null && key.name != callback

                if (hasChange) {
                    // Update the cache with the new list
                    synchronized(owner) {
                        // Runs under the owner's lock, so removal and re-adding are not
                        // interleaved with other blocks synchronized on the same owner.
                        owner.removeKey(it, value)
                        val set = HashSet(CacheAccessor.getOrDefault(it, extra, HashSet<String>()))
                        set += value
                        it[extra] = set
                    }
                }
            } else {
                var currentItemCount =
                    CacheAccessor.getOrDefault(it, RecentHistoryCache.COUNT_KEY, 0L)

                // Check if the cache is full
                if (currentItemCount + 1 == 30L) {
                    // Access the cache and remove the lowest-sorting stored entry
                    synchronized(owner) {
                        // Read again inside the lock because the count read above may be stale.
                        val item = CacheAccessor.getOrDefault(it, RecentHistoryCache.COUNT_KEY, 0L)
                        var oldKey = ""
                        var oldList: Set<String> = HashSet()
                        var oldestLastSearch = null as String?

                        it.getAll().forEach { entry ->
                            val value = entry.value

                            if (value is Set<*>) {
                                value.forEach { search ->
                                    val oldest = oldestLastSearch
                                    // Picks the smallest string across all set-valued entries by
                                    // String ordering. For example, sets {"b","d"} and {"a"} give
                                    // "a".
                                    if (oldest == null || (search as String) < oldest) {
                                        oldestLastSearch = search as String
                                        oldList = value as Set<String>
                                        oldKey = entry.key.name
                                    }
                                }
                            }
                        }

                        // Only the set holding that smallest string is rewritten, minus that one
                        // entry.
                        val newOldList = HashSet(oldList)
                        oldestLastSearch?.let { search -> newOldList -= search }
                        it[B1_2.W(oldKey)] = newOldList

                        currentItemCount = item - 1
                        it[RecentHistoryCache.COUNT_KEY] = currentItemCount
                    }
                }

                // Add the new search to the cache
                val set = HashSet(CacheAccessor.getOrDefault(it, extra, HashSet<String>()))
                val added = set.add(value)
                it[extra] = set

                // Increment the cache item count
                if (added) it[RecentHistoryCache.COUNT_KEY] = currentItemCount + 1

                // Remember the last added item
                it[RecentHistoryCache.LAST_ITEM_KEY] = value
            }
            null
        }
    }
}
