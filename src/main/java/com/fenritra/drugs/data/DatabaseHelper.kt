package com.fenritra.drugs.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.AtcFts
import com.fenritra.drugs.data.entity.AtcLocalData
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.data.model.DrugsSmpcExtractions
import com.fenritra.drugs.data.model.DrugsSymbols
import com.fenritra.drugs.data.model.IcdToDrugs
import com.fenritra.drugs.data.model.Mzz
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.data.model.SmpcChapterChanges
import com.fenritra.drugs.data.model.SmpcExtractionSummaries
import com.fenritra.drugs.data.model.TherapeuticProtocol
import com.fenritra.drugs.data.model.Ts
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import java.util.concurrent.atomic.AtomicInteger

/**
 * The offline drugs database. The file is not made here: the download workers place it (its name
 * comes from the current database info), and the helper only reads what is there. Without a file
 * it opens an empty database of the main_db name, where every query fails with "no such table".
 */
class DatabaseHelper(context: Context) : OrmLiteSqliteOpenHelper(
    context,
    DatabaseStorageUtil.getReadableDbPath(context) ?: context.getString(R.string.main_db),
    null,
    DATABASE_VERSION,
) {
    /** How many times the database was opened, reported with query failures. */
    val usageCounter = AtomicInteger()

    val drugDao: Dao<Drug, String> by lazy { getDao<Dao<Drug, String>, Drug>(Drug::class.java) }
    val drugFtsDao: Dao<DrugFTS, Int> by lazy { getDao<Dao<DrugFTS, Int>, DrugFTS>(DrugFTS::class.java) }
    val packagingDao: Dao<Packaging, String> by lazy { getDao<Dao<Packaging, String>, Packaging>(Packaging::class.java) }
    val mzzDao: Dao<Mzz, String> by lazy { getDao<Dao<Mzz, String>, Mzz>(Mzz::class.java) }
    val tsDao: Dao<Ts, String> by lazy { getDao<Dao<Ts, String>, Ts>(Ts::class.java) }
    val atcDao: Dao<AtcLocalData, String> by lazy { getDao<Dao<AtcLocalData, String>, AtcLocalData>(AtcLocalData::class.java) }
    val atcFtsDao: Dao<AtcFts, String> by lazy { getDao<Dao<AtcFts, String>, AtcFts>(AtcFts::class.java) }
    val icdToDrugsDao: Dao<IcdToDrugs, String> by lazy { getDao<Dao<IcdToDrugs, String>, IcdToDrugs>(IcdToDrugs::class.java) }
    val smpcChapterChangesDao: Dao<SmpcChapterChanges, String> by lazy {
        getDao<Dao<SmpcChapterChanges, String>, SmpcChapterChanges>(SmpcChapterChanges::class.java)
    }
    val smpcExtractionsSummariesDao: Dao<SmpcExtractionSummaries, String> by lazy {
        getDao<Dao<SmpcExtractionSummaries, String>, SmpcExtractionSummaries>(SmpcExtractionSummaries::class.java)
    }
    val drugsSmpcExtractionsDao: Dao<DrugsSmpcExtractions, String> by lazy {
        getDao<Dao<DrugsSmpcExtractions, String>, DrugsSmpcExtractions>(DrugsSmpcExtractions::class.java)
    }
    val therapeuticProtocolDao: Dao<TherapeuticProtocol, String> by lazy {
        getDao<Dao<TherapeuticProtocol, String>, TherapeuticProtocol>(TherapeuticProtocol::class.java)
    }
    val drugsSymbolsDao: Dao<DrugsSymbols, String> by lazy {
        getDao<Dao<DrugsSymbols, String>, DrugsSymbols>(DrugsSymbols::class.java)
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        usageCounter.incrementAndGet()
    }

    // The schema comes with the downloaded file: nothing is created or migrated here.
    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {}

    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {}

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private const val DATABASE_VERSION = 1
    }
}
