/*
 * Converts a RevenueCat store product into a flat package model and derives display prices from
 * it. The secondary constructors copy the product's id, title, description, base price,
 * intro-phase price, free-trial period and subscription period, and keep the product itself in
 * storeProduct. Computed properties turn micro-unit amounts into doubles, scale yearly plans to a
 * per-month figure and format them as currency. Period classifies the ISO 8601 subscription
 * period, and equality compares ids only.
 */
package com.fenritra.drugs.data.model

import android.icu.text.NumberFormat
import android.icu.util.Currency
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.StoreProduct
import com.tools.library.utils.Formatters

data class RCPackage(
    val id: String,
    private val title: String,
    val description: String,
    private val price: Price,
    private val introductoryPrice: Price,
    private val freeTrialPeriod: String?,
    private val subscriptionPeriod: String?,
    val isSubscription: Boolean,
) {
    constructor(revenueCatPackage: Package) : this(revenueCatPackage.product)
    /**
     * The intro price, free-trial period and subscription period become null when the product has
     * no default option or lacks that phase.
     */
    constructor(storeProduct: StoreProduct) : this(
        storeProduct.id,
        storeProduct.title,
        storeProduct.description,

        Price(
            storeProduct.price.formatted,
            storeProduct.price.amountMicros,
            storeProduct.price.currencyCode,
        ),
        Price(
            storeProduct.defaultOption?.introPhase?.price?.formatted,
            storeProduct.defaultOption?.introPhase?.price?.amountMicros,
            storeProduct.defaultOption?.introPhase?.price?.currencyCode,
        ),
        storeProduct.defaultOption?.freePhase?.billingPeriod?.iso8601,
        storeProduct.period?.iso8601,
        storeProduct.type == ProductType.SUBS,
    ) {
        // Only this constructor sets storeProduct, so instances built through the primary
        // constructor or copy() keep null.
        this.storeProduct = storeProduct
    }

    var storeProduct: StoreProduct? = null

    // Strips a trailing parenthesized suffix from the store title
    fun getTitle(): String = title.replace(Regex("(?> \\(.+?\\))$"), "")

    val trialPeriod
        get() = freeTrialPeriod

    val period
        get() = Period.findPeriod(subscriptionPeriod)

    val formattedFullPrice
        get() = price.formattedPrice!!

    val formattedIntroductoryPrice
        get() = introductoryPrice.formattedPrice

    val fulMonthlyFormattedPrice: String
        get() = NumberFormat.getCurrencyInstance()
            .apply { currency = Currency.getInstance(price.currencyCode) }
            .format(fullMonthlyPrice)

    /**
     * A yearly plan's full price is split over 12 months, so 59.99 gives about 4.9992, while
     * monthly or unrecognised periods return the full price.
     */
    val fullMonthlyPrice: Double
        get() = if (period == Period.YEARLY) fullPrice / 12 else fullPrice

    /**
     * amountMicros counts millionths of the currency unit, so 4990000 becomes 4.99 before
     * formatting, and a null amount throws.
     */
    val fullPrice: Double
        get() = Formatters.variableDoubleFormatter(price.amountMicros!!.toDouble() / 1000000)

    val introductoryMonthlyFormattedPrice: String
        get() = NumberFormat.getCurrencyInstance()
            .apply { currency = Currency.getInstance(price.currencyCode) }
            .format(introductoryMonthlyPrice)

    /**
     * This throws when there is no introductory amount, so check hasIntroductoryPrice first.
     */
    val introductoryMonthlyPrice: Double
        get() = if (period == Period.YEARLY) getIntroductoryPrice()!! / 12 else getIntroductoryPrice()!!

    fun getIntroductoryPrice(): Double? = if (introductoryPrice.amountMicros != null) {
        Formatters.variableDoubleFormatter(introductoryPrice.amountMicros.toDouble() / 1000000)
    } else {
        null
    }

    fun hasIntroductoryPrice() = introductoryPrice.amountMicros != null &&
        introductoryPrice.formattedPrice != null &&
        introductoryPrice.currencyCode != null

    enum class Period(val period: String) {
        MONTHLY("monthly"),
        YEARLY("yearly"),
        ;

        companion object {
            /**
             * Month is tested before year, so P1M gives MONTHLY, P1Y gives YEARLY, and a weekly
             * P1W falls through to null.
             */
            fun findPeriod(isoPeriod: String?) = if (isoPeriod != null) {
                when {

                    Regex("^P.*M").find(isoPeriod)?.value != null -> MONTHLY
                    Regex("^P.*Y").find(isoPeriod)?.value != null -> YEARLY

                    else -> null
                }
            } else {
                null
            }
        }
    }

    data class Price(
        val formattedPrice: String?,
        val amountMicros: Long?,
        val currencyCode: String?,
    )

    /**
     * Packages are equal when their ids match, and any other object falls back to identity
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RCPackage) {
            return other.id == id
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return id.hashCode() + getTitle().hashCode() + fullPrice.hashCode()
    }
}
