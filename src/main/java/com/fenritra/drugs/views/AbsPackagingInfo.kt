/*
 * Wraps one Packaging record and turns its price, patient copayment, insurance list, title and
 * disclaimer into display strings, flags and a color for data binding. The currency formatter is
 * built once in init from the country locale, and the price and copayment getters share it.
 * Missing values come back as a dash placeholder. Subclasses supply the packaging's views through
 * getPackagingViews.
 */
package com.fenritra.drugs.views

import android.content.Context
import android.icu.text.NumberFormat
import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.views.adapters.IInsuranceListViewModel
import com.fenritra.drugs.views.adapters.NationalInsuranceListViewModel

abstract class AbsPackagingInfo(
    internal val context: Context,
    val packaging: Packaging,
) : BaseObservable() {

    /**
     * Created once per instance from the insurance list code, which is null when the packaging has
     * no insurance list.
     */
    private val insuranceListViewModel: IInsuranceListViewModel =
        NationalInsuranceListViewModel(packaging.insuranceList?.code)
    private var currencyFormat: NumberFormat

    init {
        val countryLocale = CountryDataImpl.getLocale(context)
        currencyFormat = NumberFormat.getCurrencyInstance(countryLocale)

        // Whole amounts print without decimals and others with at most two, so 12 shows no
        // fraction while 12.5 keeps one digit.
        currencyFormat.minimumFractionDigits = 0
        currencyFormat.maximumFractionDigits = 2
    }

    abstract fun getPackagingViews(dbHelper: DatabaseHelper): List<IView>

    /**
     * Uses the same condition as getPrice, so it is false exactly when getPrice returns the dash.
     */
    fun hasPrice(): Boolean {
        return packaging.price != null && packaging.price!! > 0
    }

    open fun getPrice(): String {
        return if (packaging.price != null && packaging.price!! > 0) currencyFormat.format(
            packaging.price,
        )!! else "\u2014"
    }

    open fun getCopayment(): String {
        // Unlike getPrice, zero passes the check, so a free copayment is formatted as a zero
        // amount instead of the dash.
        return if (packaging.patientCover != null && packaging.patientCover!! >= 0) currencyFormat.format(
            packaging.patientCover,
        )!! else "\u2014"
    }

    fun getCopaymentColor(): Int {
        return context.getColor(
            when {
                packaging.patientCover == null -> R.color.primary_text_color
                // A positive copayment is red, and zero or below falls to the else branch and is
                // green.
                packaging.patientCover!! > 0 -> R.color.danger_red_light
                else -> R.color.success_green
            },
        )
    }

    open fun getInsuranceList(): String {
        return if (packaging.insuranceList != null && !TextUtils.isEmpty(
                packaging.insuranceList!!.description,
            )
        ) packaging.insuranceList!!.description!! else "\u2014"
    }

    /**
     * Only checks that a list exists, so it can be true while getInsuranceList still returns the
     * dash for an empty description.
     */
    fun hasInsuranceList(): Boolean {
        return packaging.insuranceList != null
    }

    fun getTitle(): String {
        return packaging.description ?: ""
    }

    fun hasDisclaimer(): Boolean {
        return !TextUtils.isEmpty(packaging.disclaimer)
    }
}
