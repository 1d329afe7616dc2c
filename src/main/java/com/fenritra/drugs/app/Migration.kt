package com.fenritra.drugs.app

abstract class Migration(
    val migrationVersion: String,
) {
    /**
     * Runs only when its version is not above the current app version and is above the last
     * migrated version, compared numerically segment by segment.
     */
    fun canMigrate(lastMigrationVersion: String): Boolean =
        compareVersions(migrationVersion, currentAppVersion) <= 0 && compareVersions(
            lastMigrationVersion, migrationVersion
        ) < 0

    abstract fun migrate(): Boolean

    private val currentAppVersion: String
        get() = "16.4"
}

/** Compares two dotted versions numerically segment by segment; a missing segment counts as 0. */
internal fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}
