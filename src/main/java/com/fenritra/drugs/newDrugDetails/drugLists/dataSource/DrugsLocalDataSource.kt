/*
 * Reads pages of drug data from the local ORMLite database through the DAOs held by
 * DatabaseHelperWrapper. Each public query takes a zero-based page position and fetches up to 20
 * rows starting at 20 × position. The Mzz and Ts lookups work in two stages. First they gather the
 * distinct group ids found on the given drug's packagings. Then, for each id, they page through
 * the packagings sharing it, pair each with its owning drug, label the pair with the group's
 * description and sort all results by drug name. The remaining lookups filter the drug table by
 * one column and order it by name, ignoring case.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.dataSource

import javax.inject.Inject
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.stmt.SelectArg
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.DrugUtil
import java.sql.SQLException

class DrugsLocalDataSource @Inject constructor(
    val databaseHelperWrapper: DatabaseHelperWrapper,
) {
    /**
     * Stage one: collects the mzzId of every packaging of this drug, skipping packagings whose
     * mzzId is null.
     */
    fun getLocalMzz(drugUuid: String, position: Long): List<Triple<String, Drug, Packaging>> {
        val packagings = mutableListOf<String>()
        databaseHelperWrapper.databaseHelper.packagingDao.queryBuilder().where()
            .eq("drug_id", SelectArg(drugUuid)).query().forEach {
                it.mzzId?.also { mzzId ->
                    packagings.add(mzzId)
                }
            }

        // The HashSet removes duplicate ids but loses their order, so result order comes only from
        // the name sort below.
        val uniquePackagings = ArrayList(HashSet(packagings))
        val pairs = mutableListOf<Triple<String, Drug, Packaging>>()
        uniquePackagings.forEach {
            try {
                val packagingDao: Dao<Packaging, *> = databaseHelperWrapper.databaseHelper.packagingDao
                val drugDao: Dao<Drug, *> = databaseHelperWrapper.databaseHelper.drugDao

                // Create a QueryBuilder for the Packaging table
                val packagingQueryBuilder: QueryBuilder<Packaging, *> = packagingDao.queryBuilder()
                packagingQueryBuilder.where().eq("mzz_id", it)

                // Paging applies per id. For position 2 each id contributes its packagings 41–60,
                // so one page can hold up to 20 rows for every distinct id.
                val packagingQueryAll = packagingQueryBuilder.limit(20).offset(20 * position).prepare()
                val packagingListForAll = packagingDao.query(packagingQueryAll)

                val listOfMzz = databaseHelperWrapper.databaseHelper.mzzDao.queryForEq("id", it)

                val result = withDrugs(packagingDao, drugDao, packagingListForAll)

                result.forEach {
                    pairs.add(Triple(listOfMzz[0].description, it.first!!, it.second!!))
                }
            } catch (e: SQLException) {
                e.printStackTrace()
            }
        }

        // sortBy is stable, so drugs with equal lowercased names keep the order in which their ids
        // were processed.
        if (pairs.size > 1) {
            pairs.sortBy { elem -> elem.second.registeredName.lowercase() }
        }

        return pairs
    }

    /**
     * Mirrors getLocalMzz, but groups by tsId and takes the labels from the ts table.
     */
    fun getLocalTs(drugUuid: String, position: Long): List<Triple<String, Drug, Packaging>> {
        val packagings = mutableListOf<String>()
        databaseHelperWrapper.databaseHelper.packagingDao.queryBuilder().where()
            .eq("drug_id", SelectArg(drugUuid)).query().forEach {
                it.tsId?.also { tsId ->
                    packagings.add(tsId)
                }
            }

        val uniquePackagings = ArrayList(HashSet(packagings))
        val pairs = mutableListOf<Triple<String, Drug, Packaging>>()
        uniquePackagings.forEach {
            try {
                val packagingDao: Dao<Packaging, *> = databaseHelperWrapper.databaseHelper.packagingDao
                val drugDao: Dao<Drug, *> = databaseHelperWrapper.databaseHelper.drugDao

                // Create a QueryBuilder for the Packaging table
                val packagingQueryBuilder: QueryBuilder<Packaging, *> = packagingDao.queryBuilder()
                packagingQueryBuilder.where().eq("ts_id", it)

                val packagingQueryAll = packagingQueryBuilder.limit(20).offset(20 * position).prepare()
                val packagingListForAll = packagingDao.query(packagingQueryAll)

                val listOfTs = databaseHelperWrapper.databaseHelper.tsDao.queryForEq("id", it)

                val result = withDrugs(packagingDao, drugDao, packagingListForAll)

                result.forEach {
                    pairs.add(Triple(listOfTs[0].description, it.first!!, it.second!!))
                }
            } catch (e: SQLException) {
                e.printStackTrace()
            }
        }

        if (pairs.size > 1) {
            pairs.sortBy { elem -> elem.second.registeredName.lowercase() }
        }

        return pairs
    }

    /**
     * Each packaging in the page is matched with the drug it belongs to. Packagings without a
     * matching drug are dropped.
     */
    private fun withDrugs(
        packagingDao: Dao<Packaging, *>,
        drugDao: Dao<Drug, *>,
        packagings: List<Packaging>,
    ): List<Pair<Drug, Packaging>> = packagings.mapNotNull { packaging ->
        val byId = packagingDao.queryBuilder()
        // idEq selects this packaging's own row. Joining the drug query to it yields the drug
        // linked to that packaging, at the cost of one query per packaging.
        byId.where().idEq(packagingDao, packaging)
        drugDao.queryBuilder().join(byId).queryForFirst()?.let { drug -> drug to packaging }
    }

    /**
     * Finds the ATC row for the code, then filters drugs by the ATC level column that matches the
     * code's length.
     */
    fun getLocalParallelsByATC(atcCode: String, position: Long): List<Drug> {
        val atc = databaseHelperWrapper.databaseHelper.atcDao.queryBuilder().where()
            .eq("code", atcCode).queryForFirst()

        val atcColumnName = getAtcColumnName(atcCode)

        val queryBuilder = databaseHelperWrapper.databaseHelper.drugDao.queryBuilder()
        queryBuilder.apply {
            limit(20)
            offset(20 * position)
            where().eq(atcColumnName, atc.id)
            // Ordering in SQL, ignoring case, keeps the order the same from page to page, so limit
            // and offset do not skip or repeat drugs.
            orderByRaw("registered_name COLLATE NOCASE")
            // This return is non-local and exits getLocalParallelsByATC itself, not just the apply
            // block.
            return query()
        }
    }

    fun getLocalParallelsByActiveIngredient(activeIngredient: String, position: Long): List<Drug> {
        val queryBuilder = databaseHelperWrapper.databaseHelper.drugDao.queryBuilder()
        queryBuilder.apply {
            limit(20)
            offset(20 * position)
            where().like("active_ingredient", activeIngredient)
            orderByRaw("registered_name COLLATE NOCASE")
            return query()
        }
    }

    /**
     * The country string must resolve through Country.valueOfCountry, otherwise !! throws. Offset
     * and limit follow the same 20-per-page rule as the other lookups.
     */
    fun getLocalDrugSearch(country: String, searchQuery: String, position: Long) =
        CountryDataImpl.getDrugFTSResults(
            Country.valueOfCountry(country)!!,
            databaseHelperWrapper.databaseHelper.drugFtsDao,
            searchQuery,
            20L,
            position * 20L,
        ).results

    /**
     * Returns drugs whose original_drug_id points at the given drug, one page at a time.
     */
    fun getLocalImportedDrugs(drugUuid: String, position: Long): List<Drug> {
        val queryBuilder = databaseHelperWrapper.databaseHelper.drugDao.queryBuilder()
        queryBuilder.apply {
            limit(20)
            offset(20 * position)
            where().eq("original_drug_id", drugUuid)
            orderByRaw("registered_name COLLATE NOCASE")
            return query()
        }
    }

    fun getLocalSupplementHealthTopic(supplementHealthTopic: String, position: Long): List<Drug> {
        val queryBuilder = databaseHelperWrapper.databaseHelper.drugDao.queryBuilder()
        queryBuilder.apply {
            limit(20)
            offset(20 * position)
            where().eq("supplement_health_topic", SelectArg(supplementHealthTopic))
            orderByRaw("registered_name COLLATE NOCASE")
            return query()
        }
    }

    fun getLocalSupplementIndication(supplementIndication: String, position: Long): List<Drug> {
        val queryBuilder = databaseHelperWrapper.databaseHelper.drugDao.queryBuilder()
        queryBuilder.apply {
            limit(20)
            offset(20 * position)
            where().eq("supplement_indication", SelectArg(supplementIndication))
            orderByRaw("registered_name COLLATE NOCASE")
            return query()
        }
    }

    fun getLocalDrugsBasedOnICDPagingSource(icdCode: String, position: Long): List<Drug> {
        val dbHelper = databaseHelperWrapper.databaseHelper
        val icdToDrugsQuery = dbHelper.icdToDrugsDao.queryBuilder()
        // The ICD link rows are filtered by code and paged before they are joined to drugs on
        // drug.id = drug_id. No name ordering is applied to this query.
        icdToDrugsQuery.limit(20).offset(20 * position).where().eq("icd10_code", icdCode)
        val result = dbHelper.drugDao.queryBuilder()
            .join("id", "drug_id", icdToDrugsQuery)
            .limit(20).offset(20 * position)
            .query()
        return result
    }

    /**
     * Maps the code length to the ATC level column, for example "A10" (3 characters) to atc2_id
     * and "A10BA02" (7 characters) to atc5_id. Lengths 2 and 6, and any other length not listed,
     * throw.
     */
    private fun getAtcColumnName(atcCode: String): String = when (atcCode.length) {
        1 -> "atc1_id"
        3 -> "atc2_id"
        4 -> "atc3_id"
        5 -> "atc4_id"
        7 -> "atc5_id"
        else -> throw IllegalArgumentException("Incorrect ATC code length. ATC code: $atcCode")
    }

    /**
     * Single-drug lookup, left entirely to DrugUtil with the same database helper.
     */
    fun getDrug(drugUuid: String): Drug? {
        return DrugUtil.getDrug(databaseHelperWrapper.databaseHelper, drugUuid)
    }
}
