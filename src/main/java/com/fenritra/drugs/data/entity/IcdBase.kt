/*
 * ORMLite-mapped base class for ICD records: the columns of a diagnosis row become nullable
 * properties, and a few helpers turn revisionNumber into display and analytics values. The private
 * isIcd9 check drives the badge color resource, the badge text color resolved from it, and the
 * analytics string, while getIcdVersion returns null for a blank revision and only otherwise tests
 * for "9". It also serves as a RoundedCornersItem, with roundedCorners held as mutable
 * per-instance state starting at NONE.
 */
package com.fenritra.drugs.data.entity

import android.content.Context
import android.text.TextUtils
import com.j256.ormlite.field.DatabaseField
import com.fenritra.drugs.R
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import sections.RoundedCorners
import sections.RoundedCornersItem
import java.io.Serializable

open class IcdBase : Serializable, RoundedCornersItem {

    @DatabaseField(columnName = COLUMN_ID, id = true)
    var id = 0
    @DatabaseField(columnName = COLUMN_NAME)
    var name: String? = null
    @DatabaseField(columnName = COLUMN_CHAPTER)
    var chapter: Int? = null
    @DatabaseField(columnName = COLUMN_SET_ID)
    var setId: Int? = null
    @DatabaseField(columnName = COLUMN_AGE_MIN)
    var ageMin: Int? = null
    @DatabaseField(columnName = COLUMN_AGE_MAX)
    var ageMax: Int? = null
    @DatabaseField(columnName = COLUMN_INCLUDING)
    var including: String? = null
    @DatabaseField(columnName = COLUMN_EXCLUDING)
    var excluding: String? = null
    @DatabaseField(columnName = COLUMN_COMMENT)
    var comment: String? = null
    @DatabaseField(columnName = COLUMN_AGE_REJECT)
    var ageReject: Int? = null
    @DatabaseField(columnName = COLUMN_LAT_NAME)
    var latName: String? = null
    @DatabaseField(columnName = COLUMN_MORBIDITY_ID)
    var morbidityId: Int? = null
    @DatabaseField(columnName = COLUMN_SEX)
    var gender: Int? = null
    @DatabaseField(columnName = COLUMN_SEX_REJECT)
    var genderReject: Int? = null
    /**
     * Free-text revision; the helpers below only test whether it is empty and whether it contains
     * the character 9.
     */
    @DatabaseField(columnName = REVISION_NUM)
    var revisionNumber: String? = null
    @DatabaseField(columnName = RARE_DISEASE)
    var rareDisease: Boolean? = null

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    /**
     * Returns a color resource id, not a resolved color; getIcdBadgeTextColor resolves the same
     * id, so border and text always match.
     */
    fun getIcdBadgeBorderColor(): Int {
        return when {
            isIcd9() -> R.color.super_dark_blue
            else -> R.color.lavender_gray
        }
    }

    fun getIcdVersion(context: Context): String? {
        // A blank or null revision yields null here, although isIcd9 treats the same case as
        // ICD-9.
        if (TextUtils.isEmpty(revisionNumber)) return null
        val icdVersion10 = context.getString(R.string.icd_version_10)
        return when {
            // For example "10" contains no "9" and maps to the ICD-10 label, while "9" maps to the
            // ICD-9 label.
            revisionNumber!!.contains("9") -> context.getString(R.string.icd_version_9)
            else -> icdVersion10
        }
    }

    fun getIcdBadgeTextColor(context: Context) = context.getColor(getIcdBadgeBorderColor())

    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_CODE = "code"
        const val COLUMN_CHAPTER = "chapter_id"
        const val COLUMN_SET_ID = "set_id"
        const val COLUMN_AGE_MIN = "age_min"
        const val COLUMN_AGE_MAX = "age_max"
        const val COLUMN_INCLUDING = "including"
        const val COLUMN_EXCLUDING = "excluding"
        const val COLUMN_COMMENT = "comment"
        const val COLUMN_AGE_REJECT = "age_reject"
        const val COLUMN_LAT_NAME = "name_latin"
        const val COLUMN_MORBIDITY_ID = "morbidity_id"
        const val COLUMN_SEX = "sex"
        const val COLUMN_SEX_REJECT = "sex_reject"
        const val REVISION_NUM = "revision_num"
        const val RARE_DISEASE = "rare_disease"
    }

    fun getShowIcdVersion(context: Context): Boolean {
        // Both conditions must hold: a non-empty revision and the repository's supportsIcd9 check
        // for this context.
        return revisionNumber.isNullOrEmpty().not() && IcdRepository.supportsIcd9(context)
    }

    fun getIcdVersionAnalyticsParam(context: Context): String {
        return when {
            isIcd9() -> context.getString(R.string.f_icd10_disease_opened_selected_icd_9)
            else -> context.getString(R.string.f_icd10_disease_opened_selected_icd_10)
        }
    }

    // A missing revision number, or one containing "9", counts as ICD-9.
    private fun isIcd9(): Boolean {
        return when {
            // Only a non-empty revision without "9" reaches false; everything else, including
            // null, falls to true.
            !revisionNumber.isNullOrEmpty() && revisionNumber!!.contains("9").not() -> false
            else -> true
        }
    }
}
