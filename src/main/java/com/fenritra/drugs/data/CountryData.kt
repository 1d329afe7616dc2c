/*
 * Builds SQLite full-text MATCH expressions from search text and runs raw ORMLite queries over the
 * ICD-10 FTS, drug FTS and drug tables, mapping each row by column position or by column name into
 * entities and view models. Search text passes through normalizeString, then transliterate, then
 * getFtsSelectArg, and the result is bound to the MATCH placeholder. Drug results then flow from
 * getDrugFTSResults into getDrugFTSNextViewResults for display. The other default methods are
 * per-country hooks and feature flags that CountryDataImpl can override. The drug search takes its
 * select argument from CountryDataImpl, not from the receiver.
 */
package com.fenritra.drugs.data

import android.content.Context
import android.text.TextUtils
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.GenericRawResults
import com.j256.ormlite.dao.RawRowMapper
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.entity.Icd10Fts
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.viewModel.Icd10FtsViewModel
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.nextViews.DrugNextView
import java.util.Locale
import kotlin.math.ceil

interface CountryData {

    /**
     * Returns a prefix-search expression. After normalizing and transliterating, each space gets a
     * star before it and a final star is appended, so "para tab" becomes "para* tab*". Hyphens
     * become spaces only after the star step, so "co-amox" becomes "co amox*", with no star on
     * "co". An empty normalized query returns an empty string.
     */
    fun getFtsSelectArg(country: Country, query: String): String {
        val normalized = normalizeString(query)
        if (TextUtils.isEmpty(normalized)) return ""
        return transliterate(country, normalized)
            .replace(" ", "* ")
            .replace("-", " ") + "*"
    }

    /**
     * Hook for drug searches; by default it builds the same expression as getFtsSelectArg.
     */
    fun getDrugsFtsSelectArg(country: Country, query: String): String {
        return getFtsSelectArg(country, query)
    }

    fun getLocale(context: Context): Locale

    /**
     * Identity by default, so getFtsSelectArg matches the normalized query as typed.
     */
    fun transliterate(country: Country, text: String): String {
        return text
    }

    fun reverseTransliterate(country: Country, text: String): String {
        return text
    }

    /**
     * An empty result from StringUtil.normalizeArg is returned as "" without trimming. Otherwise
     * the surrounding whitespace is trimmed, so a stray trailing space cannot add an extra star
     * term in getFtsSelectArg.
     */
    fun normalizeString(query: String): String {
        val normalizedString = StringUtil.normalizeArg(query)

        return if (TextUtils.isEmpty(normalizedString)) "" else normalizedString.trim()
    }

    fun getIcdFTSResults(
        context: Context,
        icd10FtsDao: Dao<Icd10Fts, Int>,
        selectArg: String,
        searchQuery: String,
        searchLimit: Long,
        offset: Long,
        selectedRevision: String
    ): GenericRawResults<Icd10FtsViewModel> {
        // The match expression is bound as an argument instead of being spliced into the SQL
        val query = "SELECT code_id AS id, code, " +
            "name, name_latin FROM `classifications_fts` " +
            "WHERE name_and_code MATCH ? " +
            "COLLATE NOCASE LIMIT $searchLimit OFFSET $offset"

        // Columns are read by position in SELECT order: code_id, code, name, name_latin. The id
        // must be numeric text, or toInt throws. The search query is handed to each view model,
        // while selectArg is bound to the MATCH placeholder.
        return icd10FtsDao.queryRaw(
            query,
            RawRowMapper<Icd10FtsViewModel> { _, resultColumns ->
                val icd10Fts = Icd10Fts()
                icd10Fts.id = resultColumns[0].toInt()
                icd10Fts.code = resultColumns[1]
                icd10Fts.name = resultColumns[2]
                icd10Fts.latName = resultColumns[3]
                Icd10FtsViewModel(context, icd10Fts, searchQuery)
            },
            selectArg,
        )
    }

    /**
     * Ranks matches using the text of SQLite's FTS offsets(). The first three characters are the
     * column and term numbers of the first hit when both are single digits. The single character
     * at position 5 is the start of the byte offset, and any value of 3 or more becomes 99. For "0
     * 0 1 4" this gives "0 0" and 1; for "0 0 5 4" it gives 99. Rows whose insurance_list is '0',
     * '1', '2' or NULL get order 1, so they sort after all other codes. Ties then fall to the
     * offsets and the name.
     */
    fun getDrugFTSResults(
        country: Country,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        searchLimit: Long,
        offset: Long,
    ): GenericRawResults<DrugFTS> {
        // The match expression is bound as an argument instead of being spliced into the SQL
        val query = "SELECT " +
            "SUBSTR(offsets(drugs_fts),1,3) AS offset_1_2, " +
            "(CASE WHEN CAST(SUBSTR(offsets(drugs_fts),5,1) AS numeric)>=3 THEN 99 " +
            "ELSE CAST(SUBSTR(offsets(drugs_fts),5,1) AS numeric) END) as offset_3, " +
            "(CASE WHEN insurance_list = '0' OR insurance_list = '1' " +
            "OR insurance_list = '2' OR insurance_list IS NULL " +
            "THEN 1 ELSE 0 END) as insurance_list_order, " +
            "name_and_ingredient, registered_name, " +
            "active_ingredient, insurance_list, " +
            "has_smpc, has_smpc_pdf, drug_id, " +
            " atc " +
            " FROM drugs_fts " +
            "WHERE name_and_ingredient MATCH ? " +
            "ORDER BY " +
            "insurance_list_order, " +
            "offset_1_2, " +
            "offset_3, " +
            "registered_name COLLATE NOCASE " +
            "LIMIT $searchLimit OFFSET $offset"

        // Only columns 4 to 10 are mapped; indexes 0 to 3 hold the three ranking columns and
        // name_and_ingredient, which are used only for ordering. has_smpc and has_smpc_pdf must
        // hold integer text, and any non-zero value counts as true.
        return drugFtsDao.queryRaw(
            query,
            RawRowMapper<DrugFTS> { _, resultColumns ->
                val drugFts = DrugFTS()
                drugFts.registeredName = resultColumns[4]
                drugFts.activeIngredient = resultColumns[5]
                drugFts.insuranceListCode = resultColumns[6]
                drugFts.hasSmpc = resultColumns[7].toInt() != 0
                drugFts.hasPdf = resultColumns[8].toInt() != 0
                drugFts.drugId = resultColumns[9]
                drugFts.atc = resultColumns[10]
                drugFts
            },
            CountryDataImpl.getDrugsFtsSelectArg(country, searchQuery),
        )
    }

    /**
     * zip pairs names with values by position and drops any extras when the arrays differ in
     * length; for a duplicate column name, the last value wins.
     */
    private fun convertRawRowsToMap(columnNames: Array<String>, resultColumns: Array<String>): Map<String, String> {
        return columnNames.zip(resultColumns).toMap()
    }

    fun getDrugFTSNextViewResults(
        country: Country,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        searchLimit: Long,
        offset: Long,
        from: String?,
        showHighlight: Boolean = true,
    ): List<DrugNextView?> {
        // map reads every row of the requested page. When showHighlight is false, each view gets a
        // null query instead of the search text.
        val genericResults = getDrugFTSResults(country, drugFtsDao, searchQuery, searchLimit, offset)
        return genericResults.map {
            if (showHighlight) {
                DrugNextView(it, searchQuery, from)
            } else {
                DrugNextView(it, null, from)
            }
        }
    }

    fun getDrugsCustomQuery(
        country: Country,
        drugDao: Dao<Drug, Int>,
        rawQuery: String,
        from: String,
    ): GenericRawResults<DrugNextView> {
        // Runs caller-supplied SQL with no bound arguments and maps columns by name. Any column
        // the query leaves out stays null on the Drug, and a missing is_supplement counts as
        // false.
        return drugDao.queryRaw(
            rawQuery,
            RawRowMapper<DrugNextView> { columnNames, resultColumns ->
                val convertedResults = convertRawRowsToMap(columnNames, resultColumns)

                val drug = Drug()
                drug.id = convertedResults["id"]
                drug.registeredName = convertedResults["registered_name"]
                drug.activeIngredient = convertedResults["active_ingredient"]
                // The code is set only when the new Drug already holds an insuranceList; otherwise
                // this line does nothing.
                drug.insuranceList?.code = convertedResults["code"]
                drug.isSupplement = (convertedResults["is_supplement"]?.toInt() ?: 0) != 0
                drug.spcId = convertedResults["smpc_id"]
                drug.smpcUrl = convertedResults["smpc"]

                DrugNextView(drug, from)
            },
        )
    }

    /**
     * The context is ignored; opening the drug is left entirely to DrugUtil.
     */
    fun openDrug(context: Context, openDrug: OpenDrug): Unit = DrugUtil.openDrug(openDrug)

    /**
     * Does nothing by default, so the ICD-10 view list stays as built unless an implementation
     * adds to it.
     */
    fun addCountrySpecificIcd10Views(
        c: Context,
        icd10: Icd10,
        icd10InfoViews: MutableList<IView>,
    ) { }

    fun getCountrySpecificSourcesViews(context: Context): MutableList<IView> = mutableListOf()

    /**
     * These feature flags default to enabled, and CountryDataImpl overrides none of the three.
     */
    fun isProAdSupportedCountry(context: Context): Boolean = true

    fun isCmeSupported(context: Context): Boolean = true

    fun isInteractionsSupported(context: Context): Boolean = true

    /**
     * The default result is -1; CountryDataImpl overrides it with 10.
     */
    fun getDoctorLicenseNumberLength(context: Context): Int = -1

    fun getCountrySpecificPlural(context: Context, pluralRes: Int, number: Double): String {
        // Fractions round up before the plural form is chosen: 1.5 selects quantity 2, and 3.0
        // stays 3.
        val normalNumber = if (number % 1 != 0.0) ceil(number) else number
        return context.resources.getQuantityString(pluralRes, normalNumber.toInt())
    }
}
