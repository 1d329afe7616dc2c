package com.fenritra.drugs.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.DiseaseGroup
import com.fenritra.drugs.data.entity.Icd10Fts
import com.fenritra.drugs.data.entity.Set
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource

/**
 * The ICD-10 database that the extraction worker copies out of the bundled asset. One helper is
 * shared: getHelper counts its users and close() closes the database only when the last one is
 * done; reset() drops it after the file was replaced.
 */
class DatabaseHelperIcd private constructor(context: Context) : OrmLiteSqliteOpenHelper(
    context,
    DatabaseStorageUtil.getReadableDbPath(context, context.getString(R.string.icd10_db))
        ?: context.getString(R.string.icd10_db),
    null,
    DATABASE_VERSION,
) {
    val icd10Dao: Dao<Icd10, Int> by lazy { getDao<Dao<Icd10, Int>, Icd10>(Icd10::class.java) }
    val icd10FtsDao: Dao<Icd10Fts, Int> by lazy { getDao<Dao<Icd10Fts, Int>, Icd10Fts>(Icd10Fts::class.java) }
    val chapterDao: Dao<Chapter, Int> by lazy { getDao<Dao<Chapter, Int>, Chapter>(Chapter::class.java) }
    val setDao: Dao<Set, Int> by lazy { getDao<Dao<Set, Int>, Set>(Set::class.java) }
    val diseaseGroupDao: Dao<DiseaseGroup, Int> by lazy { getDao<Dao<DiseaseGroup, Int>, DiseaseGroup>(DiseaseGroup::class.java) }

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {}

    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {}

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    override fun close() {
        synchronized(lock) {
            if (helper !== this) {
                super.close()
                return
            }
            users--
            if (users <= 0) {
                closeShared()
            }
        }
    }

    /**
     * Closes the database whatever its users, so the next getHelper opens the file anew.
     */
    fun reset() {
        synchronized(lock) {
            closeShared()
        }
    }

    private fun closeShared() {
        if (helper === this) {
            helper = null
            users = 0
        }
        super.close()
    }

    companion object {
        private const val DATABASE_VERSION = 1
        private val lock = Any()
        private var helper: DatabaseHelperIcd? = null
        private var users = 0

        @JvmStatic
        fun getHelper(context: Context): DatabaseHelperIcd {
            synchronized(lock) {
                val current = helper ?: DatabaseHelperIcd(context.applicationContext).also { helper = it }
                users++
                return current
            }
        }
    }
}
