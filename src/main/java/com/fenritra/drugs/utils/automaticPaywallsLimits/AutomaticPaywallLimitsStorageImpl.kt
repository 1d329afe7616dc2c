/*
 * Persists paywall show times as a JSON list of seconds in shared preferences. store appends one
 * time and prunes old entries, load reads the list back, and replaceAll overwrites it.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit

class AutomaticPaywallLimitsStorageImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
): AutomaticPaywallLimitsStorage {

    private val gson: Gson = Gson()

    override fun store(timestamp: Long) {
        // Pruning is measured from the new timestamp, not from the clock: entries more than 60
        // days older are dropped before the append. Example: timestamp 10,000,000 keeps entries at
        // or above 4,816,000.
        val updated = removeExpiredEntries(timestamp, load()) + timestamp
        sharedPreferences.edit {
            putString(TIMESTAMPS_KEY, gson.toJson(updated))
        }
    }

    override fun load(): List<Long> {
        // If no value is saved, or the saved JSON is null, this returns an empty list.
        val json = sharedPreferences.getString(TIMESTAMPS_KEY, null) ?: return emptyList()
        val type = object : TypeToken<List<Long>>() {}.type
        return gson.fromJson(json, type) ?: emptyList()
    }

    override fun replaceAll(timestamps: List<Long>) {
        // commit = true writes synchronously, unlike store, which uses the default asynchronous
        // apply.
        sharedPreferences.edit(commit = true) {
            putString(TIMESTAMPS_KEY, gson.toJson(timestamps))
        }
    }

    private fun removeExpiredEntries(timestamp: Long, timestamps: List<Long>): List<Long> {
        val minimumTimestamp = timestamp - 60.days.toLong(DurationUnit.SECONDS)
        return timestamps.filter { it >= minimumTimestamp }
    }

    companion object {
        const val TIMESTAMPS_KEY = "paywall_limits_timestamps"
        const val MAX_AGE_DAYS = 60
    }
}
