/*
 * Holds the ICD browsing queries shared by the ICD-9 and ICD-10 repositories: implementations
 * supply the context, the helper and the revision strings, and the default methods run ORMLite
 * queries on the helper's DAOs. Browsing goes from chapters, to sets by chapter id, to codes by
 * set id. Each public query catches SQLException, logs it to CrashAnalytics and returns an empty
 * list or null instead of throwing. A chapter failure can also rebuild the database.
 */
package com.fenritra.drugs.data.repository.icdRepository

import android.content.Context
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import java.sql.SQLException

interface IcdRepository {

    val context: Context

    val icdDatabaseHelper: DatabaseHelperIcd

    val icdRevision : String

    val icdRevisionNumberOnly : String

    /**
     * On failure this returns an empty list, so the caller sees no chapters rather than an error.
     */
    fun getChapters() : ArrayList<Any> {
        val dBHelper = icdDatabaseHelper
        val chaptersList = ArrayList<Any>()
        try
        {

            chaptersList.addAll(getChaptersFromDB(dBHelper))
        }
        catch (ex: SQLException)
        {
            CrashAnalytics.logException(ex)
            // Rebuilds only when the database was flagged ready. extractDB clears that flag first,
            // so a failure while the database is not ready leaves the files alone.
            if (Fenritra.isIcdDatabaseReady())
                extractDB()
        }
        return chaptersList
    }

    fun closeDatabase() {
        icdDatabaseHelper.close()
    }

    /**
     * Deletes the ICD database, marks it not ready and re-extracts the local databases, in that
     * order.
     */
    private fun extractDB() {
        DatabaseStorageUtil.deleteIcdDatabase(context)
        Fenritra.setIsIcdDatabseReady(false)
        DatabaseManager.extractLocalDatabases(context)
    }

    fun getSets(chapter: Chapter): ArrayList<Any> {
        val dBHelper = icdDatabaseHelper
        val setsList = ArrayList<Any>()
        try
        {
            setsList.addAll(getSetsFromDB(dBHelper, chapter.id))
        }
        catch (ex: SQLException)
        {
            CrashAnalytics.logException(ex)
        }
        return setsList
    }

    fun getCodes(context: Context, set: com.fenritra.drugs.data.entity.Set): ArrayList<Any> {
        val dBHelper = icdDatabaseHelper
        val codesList = ArrayList<Any>()
        try
        {
            codesList.addAll(getCodesFromDB(dBHelper, set.id))
        }
        catch (ex: SQLException)
        {
            CrashAnalytics.logException(ex)
        }
        return codesList
    }

    /**
     * Returns the first row whose code matches, filtered by revision when supportsIcd9 is true.
     * ORMLite's queryForFirst gives null when no row matches, and a SQLException also gives null.
     */
    fun getIcdChapter(code: String): Icd10? {
        val dBHelper = icdDatabaseHelper
        return try
        {
             dBHelper.icd10Dao.queryBuilder().where()
                .eq("code", code)?.apply {
                     if (supportsIcd9(context)) {
                         and().eq("revision_num", icdRevision)
                     }
                }!!.queryForFirst()
        }
        catch (ex: SQLException)
        {
            CrashAnalytics.logException(ex)
            null
        }
    }

    /**
     * Fetches the rows whose id is in icdIds, in descending revision_num order when ordering is
     * requested and supportsIcd9 holds. Empty input, no match and a SQLException all return null,
     * never an empty list.
     */
    fun getListOfIcds(icdIds: ArrayList<String>, orderByRevisionNum: Boolean): List<Any>? {
        val response = ArrayList<Any>()
        if (icdIds.isNotEmpty()) {
            val dBHelper = icdDatabaseHelper
            try {
                response.addAll(dBHelper.icd10Dao.queryBuilder().apply {
                    if (orderByRevisionNum and supportsIcd9(context)) {
                        orderBy("revision_num", false)
                    }
                }.where().`in`("id", icdIds).query())
            } catch (ex: SQLException) {
                CrashAnalytics.logException(ex)
            }
        }
        return if (response.isEmpty()) null else response
    }

    /**
     * Works like getListOfIcds but matches on code; for example, codes [A, B] with no stored rows
     * return null.
     */
    fun getListOfIcdsByCode(icdCodes: ArrayList<String>, orderByRevisionNum: Boolean): List<Any>? {
        val response = ArrayList<Any>()
        if (icdCodes.isNotEmpty())
        {
            val dBHelper = icdDatabaseHelper
            try
            {
                response.addAll(dBHelper.icd10Dao.queryBuilder().apply {
                    if (orderByRevisionNum and supportsIcd9(context)) {
                        orderBy("revision_num", false)
                    }
                }.where()
                    .`in`("code", icdCodes).query())
            }
            catch (ex: SQLException)
            {
                CrashAnalytics.logException(ex)
            }
        }
        return if (response.isEmpty()) null else response
    }

    /**
     * When supportsIcd9 holds, the chapters are limited to this repository's icdRevision;
     * otherwise every chapter is returned.
     */
    @Throws(SQLException::class)
    private fun getChaptersFromDB(databaseHelper: DatabaseHelperIcd): List<Chapter> {
        return if (supportsIcd9(context)) {
            databaseHelper.chapterDao.queryBuilder().where().eq("revision_num", icdRevision).query()
        } else {
            databaseHelper.chapterDao.queryForAll()
        }
    }

    /**
     * Returns the sets of one chapter, narrowed to icdRevision when supportsIcd9 holds; getSets
     * handles the exceptions.
     */
    @Throws(SQLException::class)
    private fun getSetsFromDB(databaseHelper: DatabaseHelperIcd, chapterId: Int): List<com.fenritra.drugs.data.entity.Set> {
        return databaseHelper.setDao.queryBuilder().where().eq("chapter_id", chapterId).apply {
            if (supportsIcd9(context)) {
                if (this != null) {
                    and().eq("revision_num", icdRevision)
                }
            }
        }!!.query()
    }

    /**
     * Returns the codes of one set, narrowed the same way as in getSetsFromDB; getCodes handles
     * the exceptions.
     */
    @Throws(SQLException::class)
    private fun getCodesFromDB(databaseHelper: DatabaseHelperIcd, setId: Int): List<Icd10> {
        return databaseHelper.icd10Dao.queryBuilder().where().eq("set_id", setId).apply {
            if (supportsIcd9(context)) {
                if (this != null) {
                    and().eq("revision_num", icdRevision)
                }
            }
        }!!.query()
    }

    companion object {
        /**
         * Decides, for every query here, whether revision_num filters or ordering are added; the
         * context argument is not read.
         */
        fun supportsIcd9(context: Context): Boolean {
            return false
        }
    }

}
