package com.fenritra.drugs.activities

/**
 * A screen that tracks how long the app was away and refreshes the session when that was too long.
 */
interface ISessionExpired {
    fun clearSession()

    fun hasSessionExpired(): Boolean

    fun onSessionExpired()
}
