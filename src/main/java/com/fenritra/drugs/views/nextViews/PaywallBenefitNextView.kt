/*
 * A paywall benefit row made of title and description resources, an optional promo text and a
 * pro-only flag that picks its icon.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class PaywallBenefitNextView(
    val titleRes: Int,
    val descriptionRes: Int,
    val promo: UiText? = null,
    private val isProOnly: Boolean,
) : BaseObservable(), RoundedCornersItem {

    override var roundedCorners = RoundedCorners.NONE

    /**
     * Delegates to compareItems, so both checks compare all four constructor values.
     */
    fun compareContents(item: PaywallBenefitNextView): Boolean {
        return this.compareItems(item)
    }

    fun compareItems(item: PaywallBenefitNextView): Boolean {
        return titleRes == item.titleRes && descriptionRes == item.descriptionRes &&
               isProOnly == item.isProOnly && promo == item.promo
    }

    /**
     * Pro-only benefits get the locked variant of the basic icon. The tint from getBasicIconColor
     * is the same gray in both cases.
     */
    fun getBasicIcon(context: Context) = context.getDrawable(
        if (isProOnly) R.drawable.ic_paywall_basic_locked_benefits
        else R.drawable.ic_paywall_basic_benefits
    )
    fun getBasicIconColor(context: Context) = context.getColor(R.color.paywall_gray_1)

    companion object {
        val layout: Int get() = R.layout.paywall_benefit_next_view
    }
}
