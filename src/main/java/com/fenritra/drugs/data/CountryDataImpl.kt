/*
 * Supplies the CountryData settings used here: a fixed ro-RO locale, a ten-digit doctor license
 * length, extra ICD-10 views from Icd10Info, and plural text for fractional numbers. Everything
 * else comes from the interface defaults.
 */
package com.fenritra.drugs.data

import android.content.Context
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.views.IView
import java.util.Locale
import java.util.MissingResourceException

object CountryDataImpl : CountryData {
    override fun getLocale(context: Context): Locale {
        return Locale("ro", "RO")
    }

    override fun addCountrySpecificIcd10Views(
        c: Context,
        icd10: Icd10,
        icd10InfoViews: MutableList<IView>,
    ) = Icd10Info.addCountrySpecificIcd10Views(c, icd10, icd10InfoViews)

    override fun getDoctorLicenseNumberLength(context: Context): Int = 10

    /**
     * Whole numbers use the normal quantity string. A fractional value such as 2.5 instead reads
     * the same id as a string array and returns its third entry. If that array does not have
     * exactly three items, MissingResourceException is thrown.
     */
    override fun getCountrySpecificPlural(context: Context, pluralRes: Int, number: Double): String {
        if (number % 1 == 0.0) {
            return context.resources.getQuantityString(pluralRes, number.toInt())
        }
        val plurals = context.resources.getStringArray(pluralRes)
        return if (plurals.size == 3) {
            plurals[2]
        } else {
            throw MissingResourceException(
                "Missing plurals for resource ${plurals.contentToString()}. Must be a total of 3.",
                CountryDataImpl::class.java.simpleName, "$pluralRes",
            )
        }
    }
}
