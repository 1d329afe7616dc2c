package com.fenritra.drugs.newDrugDetails

import android.text.TextUtils
import com.j256.ormlite.stmt.SelectArg
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.entity.AtcLocalData
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsSummaryView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SymbolsView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.TherapeuticProtocolView
import com.fenritra.drugs.newDrugDetails.parallels.AtcView
import java.sql.SQLException

class LocalDrugWrapper(

    val databaseHelperWrapper: DatabaseHelperWrapper,
    val atcLocalDataSource: AtcLocalDataSource,
    val drug: Drug
) {

/**
 * Returns null only when the drug has no ATC code. If no level is found in the local data, it
 * returns an empty list instead.
 */
fun getAtcs(): List<AtcView>? {
    val atcCode = drug.atc
    if (TextUtils.isEmpty(atcCode)) {
        return null
    }
    val atcs = mutableListOf<AtcView>()

    // Walks the ATC hierarchy from the full code up to the anatomical main group, skipping missing levels
    if (atcCode.length >= 7) {
        val atcLocalData: AtcLocalData? = atcLocalDataSource.getAtcFromCode(atcCode)
        if (atcLocalData != null) {
            atcs.add(AtcView(atcLocalData.id, atcLocalData.description, atcLocalData.code, atcLocalData.isTerminal, atcLocalData.drugCount.toInt()))
        }
    }


    if (atcCode.length >= 5) {
        val atcLocalData: AtcLocalData? = atcLocalDataSource.getAtcFromCode(atcCode.substring(0, 5))
        if (atcLocalData != null) {
            atcs.add(AtcView(atcLocalData.id, atcLocalData.description, atcLocalData.code, atcLocalData.isTerminal, atcLocalData.drugCount.toInt()))
        }
    }


    if (atcCode.length >= 4) {
        val atcLocalData: AtcLocalData? = atcLocalDataSource.getAtcFromCode(atcCode.substring(0, 4))
        if (atcLocalData != null) {
            atcs.add(AtcView(atcLocalData.id, atcLocalData.description, atcLocalData.code, atcLocalData.isTerminal, atcLocalData.drugCount.toInt()))
        }
    }


    if (atcCode.length >= 3) {
        val atcLocalData: AtcLocalData? = atcLocalDataSource.getAtcFromCode(atcCode.substring(0, 3))
        if (atcLocalData != null) {
            atcs.add(AtcView(atcLocalData.id, atcLocalData.description, atcLocalData.code, atcLocalData.isTerminal, atcLocalData.drugCount.toInt()))
        }
    }



    if (atcCode.length >= 1) {
        val atcLocalData: AtcLocalData? = atcLocalDataSource.getAtcFromCode(atcCode.substring(0, 1))
        if (atcLocalData != null) {
            atcs.add(AtcView(atcLocalData.id, atcLocalData.description, atcLocalData.code, atcLocalData.isTerminal, atcLocalData.drugCount.toInt()))
        }
    }

    return atcs
}



    fun getChangedSmpcChapters(): List<String>? {
        val smpcChapterChangesDao = databaseHelperWrapper.databaseHelper.smpcChapterChangesDao
        // Returns null on a database error and an empty list when the SPC has no changed chapters.
        return try {
            smpcChapterChangesDao.queryBuilder()
                .where()
                .eq("smpc_uuid", drug.spcId)
                .query()
                .map { smpcChapterChange -> smpcChapterChange.chapter }
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            null
        }
    }


    fun getHealthTopicCount(): Int {
        if (TextUtils.isEmpty(drug.supplementHealthTopic)) {
            return 0
        }
        // The drug itself matches its own topic, so the count includes it. An empty topic skips
        // the query and gives 0.
        return databaseHelperWrapper.databaseHelper.drugDao.queryBuilder().where().eq("supplement_health_topic",  SelectArg(drug.supplementHealthTopic)).countOf().toInt()
    }


    fun getImportedDrugsCount(): Int {
        // Counts drugs whose original_drug_id points at this drug.
        return databaseHelperWrapper.databaseHelper.drugDao.queryBuilder().where().eq("original_drug_id",  drug.id).countOf().toInt()
    }

    fun getIndicationCount(): Int {
        if (TextUtils.isEmpty(drug.supplementIndication)) {
            return 0
        }
        return databaseHelperWrapper.databaseHelper.drugDao.queryBuilder().where().eq("supplement_indication",  SelectArg(drug.supplementIndication)).countOf().toInt()
    }

    fun getMzzCount(): Int {
        return getMzzCountInternal(drug.id)
    }
    fun getPackagings(): List<Packaging> {
        return databaseHelperWrapper.databaseHelper.packagingDao.queryBuilder()
                .orderByRaw("price IS NULL")
                .orderBy("patient_cover", true)
                .orderBy("price", true)
                .orderBy("description", true).where().eq("drug_id", SelectArg(drug.id)).query()
    }

    fun getParallelsCount(): Int {
        if (TextUtils.isEmpty(drug.activeIngredient)) {
            return 0
        }
        try {
            // Includes this drug. A query error is logged and counted as 0.
            return databaseHelperWrapper.databaseHelper.drugDao.queryBuilder().where().eq("active_ingredient", drug.activeIngredient).countOf().toInt()
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            return 0
        }
    }
    fun getSmpcExtractionsSummary(): List<SmcpExtractionsSummaryView>? {
        val smpcExtractionsSummariesDao = databaseHelperWrapper.databaseHelper.smpcExtractionsSummariesDao
        val smpcExtractionsSummaries = try {
            smpcExtractionsSummariesDao
                    .queryBuilder().where()
                    .eq("drug_id",drug.id)
                    .query()

        } catch (e: SQLException) {

            // These values are recorded before the exception is logged, so the report carries the
            // database state at the time of failure.
            CrashAnalytics.setValue("DB isOpen", databaseHelperWrapper.databaseHelper.isOpen)
            CrashAnalytics.setValue("DB usageCounter", databaseHelperWrapper.databaseHelper.usageCounter.toInt())
            CrashAnalytics.setValue("DB path", databaseHelperWrapper.databaseHelper.readableDatabase.path)
            CrashAnalytics.setValue("DB version", databaseHelperWrapper.databaseHelper.readableDatabase.version)
            CrashAnalytics.logException(e)
            null
        }

        // A query error and an empty result both return null, so callers cannot tell them apart.
        if (smpcExtractionsSummaries.isNullOrEmpty()) {
            return null;
        }
        val viewSummaries = smpcExtractionsSummaries.map {
            SmcpExtractionsSummaryView(it.category, it.color)
        }
        return viewSummaries as List<SmcpExtractionsSummaryView>
    }

    fun getSummaryOfChangesForSmpc(smpcId: String, chapter: String): String? {
        val smpcChapterChangesDao = databaseHelperWrapper.databaseHelper.smpcChapterChangesDao
        return try {
            // Only the first matching change is used. Null means no match or a failed query.
            smpcChapterChangesDao.queryBuilder()
                .where().eq("smpc_uuid", smpcId)
                .and().eq("chapter", chapter)
                .queryForFirst()?.summaryOfChange
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            null
        }    }

    fun getSymbols(): List<SymbolsView>? {

        val symbols = databaseHelperWrapper.databaseHelper
                .drugsSymbolsDao
                .queryBuilder().where()
                .eq("drug_id",drug.id).query()

        if (symbols.isNotEmpty()) {
            val symbolsViews = symbols.map {
                // Each symbol must have an id, description and picture, or this throws. A
                // SQLException from the query is not caught here.
                SymbolsView(it.symbols.id!!,it.symbols.description!!,it.symbols.picture!!)
            }
            return symbolsViews as List<SymbolsView>
        }
        return null

    }

    fun getTherapeuticProtocols(): List<TherapeuticProtocolView>? {
        if (TextUtils.isEmpty(drug.therapeuticProtocol)) {
            return null
        }
        val therapeuticProtocols = databaseHelperWrapper.databaseHelper.therapeuticProtocolDao.queryBuilder().where()
                .`in`("code", drug.therapeuticProtocol?.split(", ")).query()

        var localTherapeuticProtocols: MutableList<TherapeuticProtocolView>? = null
        // Gives null, not an empty list, when no protocol matches.
        if (therapeuticProtocols != null && therapeuticProtocols.isNotEmpty()) {
            localTherapeuticProtocols = mutableListOf()
            therapeuticProtocols.forEach {
                TherapeuticProtocolView(
                        it.id,
                        it.code,
                        it.title,
                        it.content
                ).add(localTherapeuticProtocols)
            }
        }

        return localTherapeuticProtocols
    }


    fun getTsCount() :Int{
        return getTsCountInternal(drug.id)
    }

    private fun getTsCountInternal(drugId: String): Int {
        var tsCount = "0"
        try {
                val row = databaseHelperWrapper.databaseHelper
                        .packagingDao
                        .queryRaw("SELECT COUNT(*) FROM packagings WHERE ts_id IN (SELECT DISTINCT ts_id FROM packagings WHERE drug_id = ?)", drugId)
                        .results[0]
                if (row != null) {
                    tsCount = row[0]
                }
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
        }
        // The count comes back as a string. It stays "0" when the query fails.
        return Integer.parseInt(tsCount)
    }

    private fun getMzzCountInternal(drugId: String): Int {
        var mzzCount = "0"
        try {
            // Same shape as the ts count, grouped by mzz_id instead.
            val row = databaseHelperWrapper.databaseHelper.packagingDao.queryRaw("SELECT COUNT(*) FROM packagings WHERE mzz_id IN (SELECT DISTINCT mzz_id FROM packagings WHERE drug_id = ?)", drugId).results[0]
            if (row != null) {
                mzzCount = row[0]
            }
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
        }
        return Integer.parseInt(mzzCount)
    }




}
