/*
 * Maps one row of the packagings table through ORMLite, with every column nullable. Six reference
 * columns are foreign with foreignAutoRefresh, so loading a Packaging also fetches its insurance
 * list, four note rows and issuing row. The drug column is foreign without auto-refresh, so
 * ORMLite fills in only the Drug's id. Unlike the Java lookup classes, this class is not
 * Serializable.
 */
package com.fenritra.drugs.data.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A package of a drug (table packagings). Packages sharing an mzz_id or a ts_id are
 * interchangeable.
 */
@DatabaseTable(tableName = "packagings")
class Packaging {

    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    /**
     * A foreign field, so a drugs query can join packagings; only the drug's id is read.
     */
    @DatabaseField(columnName = "drug_id", foreign = true)
    var drug: Drug? = null

    /**
     * Reads the id of the referenced drug; the !! throws NullPointerException when drug is null,
     * for example on a Packaging built in code without setting it.
     */
    val drugId: String
        get() = drug!!.id

    @DatabaseField(columnName = "description")
    var description: String? = null

    /**
     * Price and both cover amounts are boxed Doubles, so a SQL NULL arrives as null rather than
     * 0.0 and must be checked before arithmetic.
     */
    @DatabaseField(columnName = "price")
    var price: Double? = null

    @DatabaseField(columnName = "insurance_cover")
    var insuranceCover: Double? = null

    @DatabaseField(columnName = "patient_cover")
    var patientCover: Double? = null

    @DatabaseField(columnName = "packaging_number")
    var packagingNumber: String? = null

    @DatabaseField(columnName = "ddd")
    var ddd: String? = null

    @DatabaseField(columnName = "sukl_kod")
    var suklKod: String? = null

    @DatabaseField(columnName = "code_aic")
    var codeAIC: String? = null

    @DatabaseField(columnName = "code_pzn")
    var codePZN: String? = null

    @DatabaseField(columnName = "reimbursed_icd10_codes")
    var reimbursedIcd10Codes: String? = null

    @DatabaseField(columnName = "disclaimer")
    var disclaimer: String? = null

    /**
     * mzzId and tsId are plain String columns, not foreign fields, so no Mzz or Ts row is loaded
     * with them.
     */
    @DatabaseField(columnName = "mzz_id")
    var mzzId: String? = null

    @DatabaseField(columnName = "ts_id")
    var tsId: String? = null

    /**
     * Each auto-refreshed reference costs an extra lookup for every Packaging loaded, and the
     * object it returns is fully populated rather than holding only its id.
     */
    @DatabaseField(columnName = "insurance_list_id", foreign = true, foreignAutoRefresh = true)
    var insuranceList: InsuranceList? = null

    @DatabaseField(columnName = "general_note_id", foreign = true, foreignAutoRefresh = true)
    var generalNote: GeneralNote? = null

    @DatabaseField(columnName = "prescribing_note_id", foreign = true, foreignAutoRefresh = true)
    var prescribingNote: PrescribingNote? = null

    @DatabaseField(columnName = "issuing_note_id", foreign = true, foreignAutoRefresh = true)
    var issuingNote: IssuingNote? = null

    @DatabaseField(columnName = "reimbursing_note_id", foreign = true, foreignAutoRefresh = true)
    var reimbursingNote: ReimbursingNote? = null

    @DatabaseField(columnName = "issuing_id", foreign = true, foreignAutoRefresh = true)
    var issuing: Issuing? = null
}
