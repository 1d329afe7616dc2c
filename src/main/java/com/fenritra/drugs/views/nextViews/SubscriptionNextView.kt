/*
 * Represents one selectable paywall plan built from an RCPackage, with a mutable selection flag.
 * Equality, hashing and both list comparison methods rest on the same package fields plus
 * selection, so lists can diff items and hashed collections can hold them. The title is a styled
 * string that strikes through the full price when an introductory price exists. Selection changes
 * go through setIsSelected, which notifies data binding.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.RCPackage
import sections.RoundedCorners
import sections.RoundedCornersItem

class SubscriptionNextView(
    val rcPackage: RCPackage,
    private var isSelected: Boolean = false
): BaseObservable(), RoundedCornersItem {


    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
    fun isYearlyPlan(): Boolean = rcPackage.period == RCPackage.Period.YEARLY

    fun compareItems(item: SubscriptionNextView): Boolean {
        return compareContents(item)
    }

    /**
     * Delegates to the other item's compareItems, so two views are equal when title, description,
     * period, full price and selection match, regardless of object identity.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SubscriptionNextView) {
            other.compareItems(this)
        } else {
            super.equals(other)
        }
    }

    fun compareContents(item: SubscriptionNextView): Boolean {
        return item.rcPackage.getTitle() == rcPackage.getTitle()
                && item.rcPackage.description == rcPackage.description
                && item.rcPackage.period == rcPackage.period
                && item.rcPackage.formattedFullPrice == rcPackage.formattedFullPrice
                && item.isSelected == isSelected
    }

    @StringRes
    fun getPlanType() = if (isYearlyPlan()) R.string.paywall_plan_yearly else R.string.paywall_plan_monthly

    /**
     * Adds up the hash codes of exactly the fields that equals compares, keeping hashing in step
     * with equality; a change of selection therefore changes the hash.
     */
    override fun hashCode(): Int {
        var result = rcPackage.getTitle().hashCode()
        result += rcPackage.description.hashCode()
        result += rcPackage.period.hashCode()
        result += rcPackage.formattedFullPrice.hashCode()
        result += isSelected.hashCode()
        return result
    }

    /**
     * With an introductory price, the text is the full price, a space, then the plan template
     * filled with the introductory price. Otherwise it is just the yearly or monthly template
     * filled with the full price.
     */
    fun getTitle(context: Context): Spanned {
        val builder = SpannableStringBuilder()

        if (rcPackage.hasIntroductoryPrice()) {
            val fullPrice = rcPackage.formattedFullPrice
            // Only the first length characters get styled; for example, a five-character full
            // price leaves the space and the introductory text unstyled.
            val length = fullPrice.length
            builder.append(fullPrice).append(" ")
            if (isYearlyPlan()) {
                val priceText = context.getString(R.string.paywall_plan_yearly_price).let { String.format(it, rcPackage.formattedIntroductoryPrice) }
                builder.append(priceText)
            } else {
                val priceText = context.getString(R.string.paywall_plan_monthly_price).let { String.format(it, rcPackage.formattedIntroductoryPrice) }
                builder.append(priceText)
            }

            // Grey out and strike through the full price
            builder.setSpan(ForegroundColorSpan(context.getColor(R.color.tertiary_text_color)), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            builder.setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            return builder
        } else if (isYearlyPlan()) {
            context.getString(R.string.paywall_plan_yearly_price).let { String.format(it, rcPackage.formattedFullPrice) }.also {
                builder.append(it)
            }
            return builder
        } else {
            context.getString(R.string.paywall_plan_monthly_price).let { String.format(it, rcPackage.formattedFullPrice) }.also {
                builder.append(it)
            }
            return builder
        }
    }

    @Bindable
    fun getSelectionIcon(): Int {
        return if (isSelected) R.drawable.ic_paywall_selection else R.drawable.ic_paywall_no_selection
    }

    @Bindable
    fun getStrokeWidth(): Int = if (isSelected) 4 else 0

    /**
     * Yearly plans fill the billing template with the yearly price and its monthly equivalent,
     * using the introductory pair when one exists. Monthly plans return their template
     * unformatted.
     */
    fun getDescription(context: Context): String {
        return if (isYearlyPlan()) {
            if (rcPackage.hasIntroductoryPrice()) {
                context.getString(R.string.paywall_plan_yearly_billing_period).let { String.format(it, rcPackage.formattedIntroductoryPrice, rcPackage.introductoryMonthlyFormattedPrice) }
            }
            else
                context.getString(R.string.paywall_plan_yearly_billing_period).let { String.format(it, rcPackage.formattedFullPrice, rcPackage.fulMonthlyFormattedPrice) }
        } else {
            context.getString(R.string.paywall_plan_monthly_billing_period)
        }
    }

    /**
     * Changing the flag also changes what equals, hashCode and compareContents return for this
     * view.
     */
    fun setIsSelected(selected: Boolean) {
        isSelected = selected
        // Data binding ids of the bindable properties that depend on the selection
        notifyPropertyChanged(93)
        notifyPropertyChanged(83)
    }

    companion object {
        val layout: Int get() = R.layout.subscription_next_view
    }
}
