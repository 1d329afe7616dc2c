/*
 * Turns one paginated MzzTsDrug entry into a list row, reading name, id and packaging text from
 * the model on each access. The nullable patientCover drives the rest: it is shown as a currency
 * string for countryManager's country and picks the row's background and text color.
 */
package com.fenritra.drugs.newDrugDetails.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.icu.text.NumberFormat
import android.icu.util.Currency
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.drugLists.model.PaginationUiListModel
import com.fenritra.drugs.utils.CountryManager
import sections.RoundedCorners
import sections.RoundedCornersItem

class MzzTsNextView(
    val paginationUiListModel: PaginationUiListModel.MzzTsDrug,
    val countryManager: CountryManager,
) : RoundedCornersItem {
    val drugName: String
        get() = paginationUiListModel.drug.registeredName
    val id: String
        get() = paginationUiListModel.drug.drugId
    val packagingDescription: String
        get() = paginationUiListModel.packaging.description

    /**
     * Maps a missing cover to 0.0, so this value alone cannot tell null from zero;
     * hasPatientCoverInfo fills that gap.
     */
    private fun getPatientCover(): Double {
        return paginationUiListModel.packaging.patientCover ?: 0.0
    }

    fun getPatientCover(context: Context): String {
        return if (paginationUiListModel.packaging.patientCover == null) {
            "-"
        } else {
            val currencyFormat = NumberFormat.getCurrencyInstance().apply {
                // country must be set here; the !! throws otherwise.
                currency = Currency.getInstance(countryManager.country!!.currecyCode)
                // Whole amounts print without decimals and fractions are capped at two, so 12.0
                // shows no fraction and 12.345 is rounded to two places.
                minimumFractionDigits = 0
                maximumFractionDigits = 2
            }
            currencyFormat.format(paginationUiListModel.packaging.patientCover)!!
        }
    }

    private fun hasPatientCoverInfo(): Boolean {
        return paginationUiListModel.packaging.patientCover != null
    }

    fun compareContents(item: MzzTsNextView): Boolean {
        // The presence check is needed because null and 0.0 both read as 0.0 here; without it, a
        // cover going from none to zero would not count as a change.
        return drugName == item.drugName &&
                getPatientCover() == item.getPatientCover() &&
                hasPatientCoverInfo() == item.hasPatientCoverInfo() &&
                packagingDescription == item.packagingDescription
    }

    fun compareItems(item: MzzTsNextView): Boolean {
        return id == item.id
    }

    fun getBackgroundDrawable(context: Context): Drawable? {
        // A positive cover such as 12.5 gives the red shape, 0.0 or less gives green, and null
        // gives grey.
        return if (hasPatientCoverInfo()) {
            if (getPatientCover() > 0) {
                context.getDrawable(R.drawable.shape_red_bg)
            } else {
                context.getDrawable(R.drawable.shape_green_bg)
            }
        } else {
            context.getDrawable(R.drawable.shape_grey_bg)
        }
    }

    fun getTextColor(context: Context): Int {
        return if (hasPatientCoverInfo()) {
            if (getPatientCover() > 0) {
                context.getColor(R.color.white)
            } else {
                context.getColor(R.color.white)
            }
        } else {
            context.getColor(R.color.icon_text_color_disabled)
        }
    }

    override var roundedCorners = RoundedCorners.NONE

    companion object {
        val layout: Int = R.layout.mzz_ts_next_view
    }
}
