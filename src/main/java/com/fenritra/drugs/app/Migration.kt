package com.fenritra.drugs.app

abstract class Migration(
    val migrationVersion: String,
) {
    /**
     * Runs only when its version is not above the current app version and is above the last
     * migrated version, compared as plain strings.
     */
    fun canMigrate(lastMigrationVersion: String): Boolean =
        migrationVersion.compareTo(currentAppVersion) <= 0 && lastMigrationVersion.compareTo(
            migrationVersion
        ) < 0

    abstract fun migrate(): Boolean

    private val currentAppVersion: String
        get() = "16.4"
}
