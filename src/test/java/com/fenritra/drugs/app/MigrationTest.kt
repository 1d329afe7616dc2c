package com.fenritra.drugs.app

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A migration step runs once: when its version lies above the last migrated version and not above
 * the app's version (16.4), both compared as numbers, part by part.
 */
class MigrationTest {
    private fun step(version: String) = object : Migration(version) {
        override fun migrate() = true
    }

    @Test
    fun aStepRunsOnlyBetweenTheLastMigratedAndTheAppVersion() {
        assertEquals(true, step("15.11").canMigrate("15.1"))
        assertEquals(true, step("16.4").canMigrate("15.11"))
        assertEquals(false, step("15.11").canMigrate("15.11"))
        assertEquals(false, step("16.5").canMigrate("15.11"))
    }

    @Test
    fun versionsCompareAsNumbersNotAsText() {
        assertEquals(false, step("15.7").canMigrate("15.11"))
        assertEquals(true, step("9.0").canMigrate("6.6"))
    }
}
