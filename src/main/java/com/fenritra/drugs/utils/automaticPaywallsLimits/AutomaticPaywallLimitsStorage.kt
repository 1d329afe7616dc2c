/*
 * Persists past paywall show timestamps: append one, read all, or overwrite all.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

interface AutomaticPaywallLimitsStorage {
    fun store(timestamp: Long)
    fun load(): List<Long>
    fun replaceAll(timestamps: List<Long>)
}
