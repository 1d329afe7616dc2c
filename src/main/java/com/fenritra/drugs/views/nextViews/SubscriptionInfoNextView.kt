/*
 * Holds the user's current subscription for display: price, plan period, an optional expiration
 * date and whether that date shows a time. The yearly flag chooses both the plan label and the
 * price template for the title. The renewal text is built by formatting the expiration date and
 * inserting it into a string resource, all through a Context supplied by the caller.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale

class SubscriptionInfoNextView(
    val formattedFullPrice: String,
    val isYearly: Boolean,
    val expirationDate: Date?,
    val showTimeInDate: Boolean
): BaseObservable(), RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
    fun isYearlyPlan(): Boolean = isYearly

    /**
     * Item identity and content are the same check here, so any change in price, period or
     * expiration makes it a different item.
     */
    fun compareItems(item: SubscriptionInfoNextView): Boolean {
        return compareContents(item)
    }

    fun compareContents(item: SubscriptionInfoNextView): Boolean {
        return this.formattedFullPrice == item.formattedFullPrice
                && this.isYearly == item.isYearly
                && this.expirationDate == item.expirationDate
    }

    @StringRes
    fun getPlanType() = if (isYearlyPlan()) R.string.paywall_plan_yearly else R.string.paywall_plan_monthly

    fun getTitle(context: Context): String {
        return if (isYearlyPlan()) {
            context.getString(R.string.paywall_plan_yearly_price).format(formattedFullPrice)
        } else {
            context.getString(R.string.paywall_plan_monthly_price).format(formattedFullPrice)
        }
    }

    /**
     * Returns null when there is no expiration date. With showTimeInDate, the instant is printed
     * in RFC 1123 form, including the time, in the device zone. Otherwise only the local calendar
     * date is printed, in the default locale's medium style. Either text is then placed into the
     * expiration template.
     */
    fun getRenewalDate(context: Context): String? {
        return expirationDate?.let {
            val value = if (showTimeInDate) {
                DateTimeFormatter.RFC_1123_DATE_TIME.format(it.toInstant().atZone(ZoneId.systemDefault()))
            } else {
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(Locale.getDefault())
                    .format(it.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
            }
            context.getString(R.string.manage_subscriptions_active_expiration).format(value)
        }
    }

    companion object {
        val layout: Int get() = R.layout.subscription_info_next_view
    }
}
