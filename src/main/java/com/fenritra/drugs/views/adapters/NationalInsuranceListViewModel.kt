/*
 * Turns a raw insurance-list string into values for a badge: its text, visibility, background
 * drawable and text color. One flag, set at construction, gates every getter. Null, empty or
 * internal-code input gives empty text, GONE and transparent. Any other value starting with "A"
 * gets the green background; all others get orange.
 */
package com.fenritra.drugs.views.adapters

import android.text.TextUtils
import android.view.View
import com.fenritra.drugs.R

class NationalInsuranceListViewModel(private val rawInsuranceList: String?)
    : IInsuranceListViewModel {

    companion object {
        private const val GREEN = "A"
        val INSURANCE_LIST_INTERNAL_CODES = listOf("-1", "1", "2")
    }

    /**
     * For example, "2" gives false and "A12" gives true.
     */
    private val hasInsuranceList: Boolean = !TextUtils.isEmpty(rawInsuranceList) &&
            rawInsuranceList !in INSURANCE_LIST_INTERNAL_CODES

    override fun getInsuranceList(): String {
        return if (hasInsuranceList) rawInsuranceList ?: "" else ""
    }

    override fun getInsuranceListVisibility(): Int = if (hasInsuranceList) View.VISIBLE else View.GONE

    override fun getInsuranceListBackground(): Int {
        return if (hasInsuranceList) {
            if (rawInsuranceList?.startsWith(GREEN) == true)
                R.drawable.shape_green_bg
            else
                R.drawable.shape_orange_bg
        } else {
            android.R.color.transparent
        }
    }

    override fun getInsuranceListTextColor(): Int {
        return if (hasInsuranceList) {
            if (rawInsuranceList?.startsWith(GREEN) == true)
                R.color.white
            else
                R.color.white
        } else {
            android.R.color.transparent
        }
    }
}
