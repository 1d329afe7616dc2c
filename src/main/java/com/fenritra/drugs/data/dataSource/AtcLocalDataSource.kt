/*
 * Reads ATC rows through the DAO held by DatabaseHelperWrapper. A SQLException is logged to crash
 * analytics and turned into null, so callers must treat null as a failed query, not as an empty
 * match.
 */
package com.fenritra.drugs.data.dataSource

import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.entity.AtcLocalData
import java.sql.SQLException
import javax.inject.Inject

class AtcLocalDataSource @Inject constructor(
    val context: Context,
    val databaseHelperWrapper: DatabaseHelperWrapper,
) {
    /**
     * Returns the first row whose code equals atcCode exactly, or null when none matches.
     */
    fun getAtcFromCode(atcCode: String): AtcLocalData? {
        return try {
            databaseHelperWrapper.databaseHelper
                .atcDao
                .queryBuilder()
                .where()
                .eq("code", atcCode)
                .queryForFirst()
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            null
        }
    }

    fun getAtcsFromCode(atcCode: String?): List<AtcLocalData>? {
        // A null or empty code falls back to the LIKE pattern "_", which matches codes of exactly
        // one character, and the results are sorted by code ascending. Any other code is used as
        // the pattern unchanged, so it needs its own wildcards to match more than one code.
        var pattern = "_"
        if (!TextUtils.isEmpty(atcCode)) {
            pattern = atcCode!!
        }
        return try {
            databaseHelperWrapper.databaseHelper
                .atcDao
                .queryBuilder()
                .orderBy("code", true)
                .where()
                .like("code", pattern)
                .query()
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            null
        }
    }

}
