/*
 * Turns a list of PackagingsView records into the packaging sections of a drug detail screen: one
 * PackagingSection per record, with a row for each populated field, or a single placeholder
 * section when the list is empty. getPackagings runs a fixed sequence of private create* builders,
 * and each builder returns null to drop its row. Several builders branch on countryManager.country
 * to pick titles, merge texts or apply extra visibility rules. Row ids carry the record index so
 * rows from different sections stay distinct. The selected country is read on every call, and the
 * price row needs it to be non-null.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.icu.text.NumberFormat
import android.icu.util.Currency
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NoInfoForDrugImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager

/**
 * Injected by Hilt; countryManager is consulted by the price, issuing, note and title builders,
 * while the remaining builders depend only on the record.
 */
class PerCountryPackagingsInfoImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val countryManager: CountryManager

): PerCountryPackagingsInfo {

    /**
     * Rows in a section follow the fixed order of the calls below, from description first to PZN
     * last, and only the description row is unconditional. Only the first section gets the
     * packaging-and-pricing title, so consecutive sections read as one block, and each section's
     * footer is that record's disclaimer.
     */
    override fun getPackagings(packagingsViews: List<PackagingsView>): List<PackagingSection> {
        val packagingSectionList = mutableListOf<PackagingSection>()

        // An empty input still yields exactly one section, holding only the no-packaging
        // placeholder.
        if (packagingsViews.isEmpty()) {
            PackagingSection(listOf(createNoPackagings())).add(packagingSectionList)
            return packagingSectionList
        }

        packagingsViews.forEachIndexed { index, packagingsView ->
            val viewInfoList = mutableListOf<ViewInfo>()

            // Add item with description to list
            createDescription(index, packagingsView).add(viewInfoList)

            // Add price
            createPrice(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add DDD and JKL
            createDDDAndJKL(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add SUKL kod
            createSuklKod(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add Insurance list
            createInsuranceList(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add Issuing
            createIssuing(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add reimbursing note
            createReimbursingNote(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add general note
            createGeneralNote(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add prescribing note
            createPrescribingNote(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add reimbursed ICD-10 codes
            createReimbursedIcd10(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add issuingNote
            createIssuingNote(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add AIC
            createAIC(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add PZN
            createPZN(index, packagingsView)?.let { it.add(viewInfoList) }

            // Add items to packaging section for each packaging
            PackagingSection(
                listInfos = viewInfoList,
                title = if (index == 0) {
                    R.string.drug_details_packaging_and_pricing
                } else {
                    // Later sections pass a null title so the heading is not repeated above every
                    // packaging.
                    null
                },
                footer = packagingsView.disclaimer
            ).add(packagingSectionList)
        }

        return packagingSectionList
    }

    // PRIVATE HELPER METHODS

    private fun createNoPackagings(): ViewInfo {
        // The id is fixed rather than indexed because this placeholder is only ever produced
        // alone.
        return NoInfoForDrugImpl(
            "no_packagings",
            UiText.ResourceText(R.string.no_packaging),
            R.drawable.ic_placeholder_packs
        )
    }

    /**
     * Built for every record with a null title, so only the description text shows; it is not
     * checked for emptiness like the other rows.
     */
    private fun createDescription(index: Int, packagingsView: PackagingsView): ViewInfo{
        return BasicUnClickablePackagingsViewInfoImpl(
            id = "packagings_description_id_" + index,
            title = null,
            description = UiText.Text(packagingsView.description)
        )
    }

    /**
     * Returns null only when both price and cover are null; if just one is present, the other
     * column shows "—".
     */
    private fun createPrice(index: Int, packagingsView: PackagingsView): ViewInfo?{
        // Return null in case that whole price node doesn't exist
        if (packagingsView.price == null && packagingsView.patientCover == null){
            return null
        }

        // Format values
        // Price is shown only if positive, otherwise "—"
        // Surcharge is shown if zero or positive, otherwise "—"
        val uk = NumberFormat.getCurrencyInstance().apply {
            // The currency comes from the selected country, and the !! throws if no country is
            // set; the number style follows the device's default locale.
            currency = Currency.getInstance(countryManager.country!!.currecyCode)
            // With 0 to 2 fraction digits, 12.0 formats with no decimals and 12.5 keeps one, each
            // with the country's currency symbol.
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }

        // Price must be strictly above zero, so 0.0 and negative prices display as "—".
        val price = if (packagingsView.price.isValidValue()) {
            uk.format(packagingsView.price!!)
        } else {
            "—"
        }

        // Unlike price, a cover of exactly 0.0 passes this test and is shown as a formatted zero
        // amount.
        val patientCover = if (packagingsView.patientCover.let { it != null && it >= 0 }) {
            uk.format(packagingsView.patientCover!!)
        } else {
            "—"
        }

        // Colour rule: neutral when cover is missing, red when it is above zero, green otherwise.
        // For example, 0.0 is green and 3.0 is red.
        val patientCoverColor = if (packagingsView.patientCover == null) {
            R.color.primary_text_color
        } else if (packagingsView.patientCover.isPatientPayingFull()){
            R.color.danger_red_light
        } else{
            R.color.success_green
        }

        // Create two column view
        return TwoColumnViewInfoImpl(
            id = "packagings_price_id_" + index,
            title1 = UiText.ResourceText(R.string.price),
            description1 = UiText.Text(price),
            title2 = UiText.ResourceText(R.string.surcharge),
            description2 = UiText.Text(patientCover),
            description2Color = patientCoverColor
        )
    }

    /**
     * TextUtils.isEmpty treats both null and "" as absent, so either form hides a code. When only
     * one code is present, it takes the first column and the second column is left null.
     */
    private fun createDDDAndJKL(index: Int, packagingsView: PackagingsView): ViewInfo?{
        val jklCodeIsEmpty = TextUtils.isEmpty(packagingsView.jkl)
        val dddIsEmpty = TextUtils.isEmpty(packagingsView.ddd)

        // Both values are empty, nothing to show
        if ( jklCodeIsEmpty && dddIsEmpty){
            return null
        }

        // Check variables and based on it create correct view
        return when{
            // Create this view if both not empty
            !jklCodeIsEmpty  && !dddIsEmpty -> {
                TwoColumnViewInfoImpl(
                    id = "packagings_ddd_jkl_id_" + index,
                    title1 = UiText.Text("JKL"),
                    description1 = UiText.Text(packagingsView.jkl!!),
                    description1Color = R.color.primary_text_color,
                    title2 =  UiText.Text("DDD"),
                    description2 = UiText.Text(packagingsView.ddd!!),
                    description2Color = R.color.primary_text_color
                )
            }
            // Reached only when DDD is empty, so JKL appears alone in the first column.
            !jklCodeIsEmpty  -> {
                TwoColumnViewInfoImpl(
                    id = "packagings_ddd_jkl_id_" + index,
                    title1 = UiText.Text("JKL"),
                    description1 = UiText.Text(packagingsView.jkl!!),
                    description1Color = R.color.primary_text_color,
                    title2 = null,
                    description2 = null
                )
            }
            // Reached only when JKL is empty, so DDD moves into the first column rather than
            // staying second.
            !dddIsEmpty -> {
                TwoColumnViewInfoImpl(
                    id = "packagings_ddd_jkl_id_" + index,
                    title1 = UiText.Text("DDD"),
                    description1 = UiText.Text(packagingsView.ddd!!),
                    description1Color = R.color.primary_text_color,
                    title2 = null,
                    description2 = null
                )
            }
            else -> null
        }
    }

    /**
     * The title is the literal "Kód" rather than a string resource, so it reads the same in every
     * locale.
     */
    private fun createSuklKod(index: Int, packagingsView: PackagingsView): ViewInfo?{
        if (TextUtils.isEmpty(packagingsView.suklKod)){
            return null
        }

        return BasicUnClickablePackagingsViewInfoImpl(
            id = "packagings_sukl_kod_id_" + index,
            title = UiText.Text("Kód"),
            description = UiText.Text(packagingsView.suklKod!!)
        )
    }

    /**
     * Because emptiness is checked here first, getInsuranceList returns the stored text and not
     * its "—" fallback.
     */
    private fun createInsuranceList(index: Int, packagingsView: PackagingsView): ViewInfo?{
        if (TextUtils.isEmpty(packagingsView.insuranceListDescription)){
            return null
        }

        return CollapsibleViewInfoImpl(
            id = "packagings_insurance_list_id_" + index,
            title = UiText.ResourceText(R.string.list_insurance),
            description = UiText.Text(getInsuranceList(packagingsView))
        )
    }

    /**
     * The row text comes from getIssuing, which for SI may prefix the issuing code to the
     * description.
     */
    private fun createIssuing(index: Int, packagingsView: PackagingsView): ViewInfo?{
        if (TextUtils.isEmpty(packagingsView.issuingDescription)){
            return null
        }

        return CollapsibleViewInfoImpl(
            id = "packagings_issuing_id_" + index,
            title = UiText.ResourceText(R.string.issuing),
            description = UiText.Text(getIssuing(packagingsView))
        )
    }


    /**
     * Guarantees a non-empty short description before getReimbursmentNoteText, whose !! calls
     * depend on it.
     */
    private fun createReimbursingNote(index: Int, packagingsView: PackagingsView): ViewInfo?{
        if (TextUtils.isEmpty(packagingsView.reimbursingNoteDescription)) {
            return null
        }

        return CollapsibleViewInfoImpl(
            id = "packagings_reimbursing_note_id_" + index,
            title = UiText.ResourceText(R.string.reimbursment_restriction),
            description = getReimbursmentNoteText(packagingsView)
        )
    }

    /**
     * HR adds showGeneralNote as a second gate. That gate hides the general note when its text
     * equals the prescribing note, so with both set to "A", only the prescribing row shows it.
     */
    private fun createGeneralNote(index: Int, packagingsView: PackagingsView): ViewInfo?{
        // Country specific evaluation
        when(countryManager.country){
            Country.HR -> {
                if (showGeneralNote(packagingsView).not() || TextUtils.isEmpty(packagingsView.generalNoteDescription)){
                    return null
                }

                return CollapsibleViewInfoImpl(
                    id = "packagings_general_note_id_" + index,
                    title = getGeneralNoteTitle(packagingsView),
                    description = UiText.Text(packagingsView.generalNoteDescription!!)
                )
            }

            else -> {
                if (TextUtils.isEmpty(packagingsView.generalNoteDescription)){
                    return null
                }

                return CollapsibleViewInfoImpl(
                    id = "packagings_general_note_id_" + index,
                    title = getGeneralNoteTitle(packagingsView),
                    description = UiText.Text(packagingsView.generalNoteDescription!!)
                )
            }
        }
    }

    private fun createPrescribingNote(index: Int, packagingsView: PackagingsView): ViewInfo?{
        // Country specific evaluation
        when(countryManager.country){
            // For HR, showPrescribingNote repeats the emptiness test below, so the row appears
            // exactly when the description has text.
            Country.HR -> {
                if (showPrescribingNote(packagingsView).not() || TextUtils.isEmpty(packagingsView.prescribingNoteDescription)){
                    return null
                }

                return CollapsibleViewInfoImpl(
                    id = "packagings_prescribing_note_id_" + index,
                    title = getPrescribingNoteTitle(packagingsView),
                    description = UiText.Text(packagingsView.prescribingNoteDescription!!)
                )
            }

            // SK needs both a code and a description. They are merged by the companion
            // createPrescribingNote with "1" excluded, so a line whose code is "1" shows only its
            // description, without a prefix.
            Country.SK -> {
                if (TextUtils.isEmpty(packagingsView.prescribingNoteDescription) || TextUtils.isEmpty(packagingsView.prescribingNoteCode)){
                    return null
                }

                val prescribingNote = createPrescribingNote(
                    packagingsView.prescribingNoteCode!!,
                    packagingsView.prescribingNoteDescription!!,
                    setOf("1")
                )

                return CollapsibleViewInfoImpl(
                    id = "packagings_prescribing_note_id_" + index,
                    title = getPrescribingNoteTitle(packagingsView),
                    description = UiText.Text(prescribingNote)
                )
            }

            else -> {
                // All other countries show the raw description without code prefixes.
                if (TextUtils.isEmpty(packagingsView.prescribingNoteDescription)){
                    return null
                }

                return CollapsibleViewInfoImpl(
                    id = "packagings_prescribing_note_id_" + index,
                    title = getPrescribingNoteTitle(packagingsView),
                    description = UiText.Text(packagingsView.prescribingNoteDescription!!)
                )
            }
        }
    }

    private fun createReimbursedIcd10(index: Int, packagingsView: PackagingsView): ViewInfo? {
        if (TextUtils.isEmpty(packagingsView.reimbursedIcd10Code)){
            return null
        }

        return CollapsibleViewInfoImpl(
            id = "packagings_reimbursed_icd10_id_" + index,
            title = UiText.ResourceText(R.string.reimbursed_icd10_codes),
            description = UiText.Text(packagingsView.reimbursedIcd10Code!!)
        )
    }

    private fun createIssuingNote(index: Int, packagingsView: PackagingsView): ViewInfo? {
        if (TextUtils.isEmpty(packagingsView.issuingNoteDescription)){
            return null
        }

        return CollapsibleViewInfoImpl(
            id = "packagings_issuing_note_id_" + index,
            title = UiText.ResourceText(R.string.issuing_notes),
            description = UiText.Text(packagingsView.issuingNoteDescription!!)
        )
    }

    private fun createAIC(index: Int, packagingsView: PackagingsView): ViewInfo? {
        if (TextUtils.isEmpty(packagingsView.codeAic)){
            return null
        }

        return CollapsibleViewInfoImpl(
            id = "packagings_aic_id_" + index,
            title = UiText.ResourceText(R.string.code_aic),
            description = UiText.Text(packagingsView.codeAic!!)
        )
    }

    private fun createPZN(index: Int, packagingsView: PackagingsView): ViewInfo? {
        if (TextUtils.isEmpty(packagingsView.pzn)){
            return null
        }

        return CollapsibleViewInfoImpl(
            id = "packagings_pzn_id_" + index,
            title = UiText.ResourceText(R.string.code_pzn),
            description = UiText.Text(packagingsView.pzn!!)
        )
    }

    /**
     * True only for a non-null value above zero; it decides whether the price is formatted or
     * replaced by "—".
     */
    private fun Double?.isValidValue(): Boolean{
        return this != null && this > 0
    }

    /**
     * The same test as isValidValue, used here for colour: any positive cover counts and selects
     * the red colour.
     */
    private fun Double?.isPatientPayingFull(): Boolean{
        return this != null && this > 0
    }

    private fun getInsuranceList(packagingsView: PackagingsView): String{
        val insurantsList = packagingsView.insuranceListDescription
        if (TextUtils.isEmpty(insurantsList)) {
            return "—"
        }

        return insurantsList!!
    }

    /**
     * The dash is returned only if the description is empty. For SI, code "A1" with description
     * "text" gives "A1 - text", while an empty code, "-1" or "/" yields just the description.
     */
    private fun getIssuing(packagingsView: PackagingsView): String{
        if(TextUtils.isEmpty(packagingsView.issuingDescription)){
            return "—"
        }

        return when(countryManager.country){
            Country.SI -> {
                if(TextUtils.isEmpty(packagingsView.issuingCode) || packagingsView.issuingCode == "-1" || packagingsView.issuingCode == "/"){
                    packagingsView.issuingDescription!!
                } else{
                    "${packagingsView.issuingCode} - ${packagingsView.issuingDescription}"
                }
            }
            else -> packagingsView.issuingDescription!!
        }
    }

    /**
     * TextUtils.isEmpty already treats null as empty, so the result is true exactly when the
     * description has at least one character.
     */
    private fun showPrescribingNote(packagingsView: PackagingsView): Boolean{
        return packagingsView.prescribingNoteDescription != null && !TextUtils.isEmpty(packagingsView.prescribingNoteDescription)
    }

    /**
     * Requires a non-empty general note that differs from the prescribing note text, so identical
     * texts are not shown twice for HR.
     */
    private fun showGeneralNote(packagingsView: PackagingsView): Boolean{
        return packagingsView.generalNoteDescription != null && !TextUtils.isEmpty(packagingsView.generalNoteDescription) && packagingsView.generalNoteDescription != packagingsView.prescribingNoteDescription
    }

    /**
     * The record is not read, so the title depends only on country: HR and RS get
     * guideline_insurance, and every other country gets prescription_restriction.
     */
    private fun getPrescribingNoteTitle(packagingsView: PackagingsView): UiText{
        return when(countryManager.country){
            Country.HR, Country.RS -> UiText.ResourceText(R.string.guideline_insurance)
            else -> UiText.ResourceText(R.string.prescription_restriction)
        }
    }

    /**
     * For HR, createGeneralNote only reaches here when showGeneralNote is true. The title
     * therefore becomes guideline_insurance when no prescribing note exists, and
     * indication_insurance when one does.
     */
    private fun getGeneralNoteTitle(packagingsView: PackagingsView): UiText {
        // Return title based on country
        return when(countryManager.country){
            Country.HR -> {
                if (showGeneralNote(packagingsView) && showPrescribingNote(packagingsView).not()){
                    UiText.ResourceText(R.string.guideline_insurance)
                } else {
                    UiText.ResourceText(R.string.indication_insurance)
                }
            }
            // SI always uses the restrictions title for its general note.
            Country.SI -> UiText.ResourceText(R.string.restrictions)
            else -> UiText.ResourceText(R.string.indication_insurance)
        }
    }

    private fun getReimbursmentNoteText(packagingsView: PackagingsView): UiText {
        return when(countryManager.country){
            // FR, IT and CZ prefer the extended description when it has text and otherwise fall
            // back to the short one, so the two are never combined for these countries.
            Country.FR, Country.IT, Country.CZ -> if (TextUtils.isEmpty(packagingsView.reimbursingNoteExtendedDescription)){
                UiText.Text(packagingsView.reimbursingNoteDescription!!)
            } else{
                UiText.Text(packagingsView.reimbursingNoteExtendedDescription!!)
            }
            // With short "A" and extended "B", the result is "A\nB"; when the extended text is
            // empty or also "A", the result is just "A".
            Country.PL -> {
                // For Poland we combine both values, but only in case
                // extended description exist and short description and extended description aren't the same
                if (TextUtils.isEmpty(packagingsView.reimbursingNoteExtendedDescription) || packagingsView.reimbursingNoteDescription == packagingsView.reimbursingNoteExtendedDescription){
                    UiText.Text(packagingsView.reimbursingNoteDescription!!)
                } else{
                    UiText.Text("${packagingsView.reimbursingNoteDescription}\n${packagingsView.reimbursingNoteExtendedDescription}")
                }
            }
            else -> UiText.Text(packagingsView.reimbursingNoteDescription!!)
        }
    }

    companion object{

        /**
         * Kept in the companion so it can be called without an instance; the SK branch above
         * supplies an exclude set.
         */
        fun createPrescribingNote(
            // Restriction/Prescription is delimited with ,
            prescribingNoteCode: String,
            // Description is newline delimited
            packagingNodeDescription: String,
            excludeCodes: Set<String> = emptySet(),
        ): String {

            // Codes are split on exactly ", " and descriptions on "\n", then paired by position,
            // and zip drops any surplus on the longer side. For example, code "1, B2" with
            // description "first\nsecond" and excluded {"1"} gives "first;\nB2: second". An empty
            // code string still splits into one empty element, so a single pair is produced.
            return prescribingNoteCode.split(Regex(", ")).toTypedArray()
                .zip(packagingNodeDescription.split(Regex("\n")).toTypedArray())
                .joinToString(separator = ";\n") { (code, description) ->
                    if (code in excludeCodes) {
                        description
                    } else {
                        "$code: $description"
                    }
                }
        }

    }
}
