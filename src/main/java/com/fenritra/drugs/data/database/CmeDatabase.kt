/*
 * Declares the abstract Room database for the cme table, plus the manual migrations that bring an
 * older file up to the version 3 layout that CmeDatabase_Impl expects. Each migration adds
 * nullable columns with ALTER TABLE and then fills those columns in the existing rows.
 */
package com.fenritra.drugs.data.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fenritra.drugs.data.dao.CmeDao

abstract class CmeDatabase : RoomDatabase() {

    abstract fun cmeDao(): CmeDao
}

// Adds search keywords, the archived flag and the non-accredited flag to courses.
val CME_MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE cme ADD COLUMN cme_course_search_keywords TEXT")
        // Every existing row gets its title copied into the new keywords column, so no old row is
        // left NULL there.
        db.execSQL("UPDATE cme SET cme_course_search_keywords = cme_course_title")

        db.execSQL("ALTER TABLE cme ADD COLUMN cme_status_is_archived INTEGER")
        // Existing rows read as not archived (0) instead of NULL.
        db.execSQL("UPDATE cme SET cme_status_is_archived = 0")

        db.execSQL("ALTER TABLE cme ADD COLUMN cme_course_non_accredited INTEGER")
        db.execSQL("UPDATE cme SET cme_course_non_accredited = 0")
    }
}

// Adds the course contributor columns.
val CME_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE cme ADD COLUMN cme_course_contributors_authors TEXT")
        // Existing rows get an empty string for authors, while the other three contributor columns
        // stay NULL.
        db.execSQL("UPDATE cme SET cme_course_contributors_authors = ''")

        db.execSQL("ALTER TABLE cme ADD COLUMN cme_course_contributors_reviewers TEXT")
        db.execSQL("UPDATE cme SET cme_course_contributors_reviewers = NULL")

        db.execSQL("ALTER TABLE cme ADD COLUMN cme_course_contributors_course_organizers TEXT")
        db.execSQL("UPDATE cme SET cme_course_contributors_course_organizers = NULL")

        db.execSQL("ALTER TABLE cme ADD COLUMN cme_course_contributors_coordinators TEXT")
        db.execSQL("UPDATE cme SET cme_course_contributors_coordinators = NULL")
    }
}
