/*
 * Builds a restriction button from a summary view. The category and color strings are each
 * resolved through their enum's fromId. The color chooses the icon tint, and the category chooses
 * the title and icon. The raw category string becomes the button id. If either lookup fails, null
 * is returned and no button is built.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

fun SmcpExtractionsSummaryView.toRestrictionButtonView(): ButtonsViewInfoImpl.ButtonView? {
    val restrictionCategory = RestrictionsCategory.fromId(category) ?: return null
    val restrictionColor = RestrictionsCategoryColor.fromId(color)

    // The else branch catches the null from an unknown color id, so an unknown color drops the
    // button instead of falling back to a default tint.
    val iconColor = when (restrictionColor) {
        RestrictionsCategoryColor.DANGER -> ButtonIconColors.RED
        RestrictionsCategoryColor.CAUTION -> ButtonIconColors.ORANGE
        RestrictionsCategoryColor.UNRESTRICTED -> ButtonIconColors.GREEN
        RestrictionsCategoryColor.INFO -> ButtonIconColors.GRAY
        else -> return null
    }

    // The icon comes from this mapping and not from RestrictionsCategoryColor.iconRes.
    val (text, icon) = when (restrictionCategory) {
        RestrictionsCategory.RENAL -> Pair(
            UiText.ResourceText(RestrictionsCategory.RENAL.stringRes),
            R.drawable.ic_restrictions_kidney
        )

        RestrictionsCategory.HEPATIC -> Pair(
            UiText.ResourceText(RestrictionsCategory.HEPATIC.stringRes),
            R.drawable.ic_restrictions_liver
        )

        RestrictionsCategory.PREGNANCY -> Pair(
            UiText.ResourceText(RestrictionsCategory.PREGNANCY.stringRes),
            R.drawable.ic_restrictions_pregnancy
        )

        RestrictionsCategory.BREASTFEEDING -> Pair(
            UiText.ResourceText(RestrictionsCategory.BREASTFEEDING.stringRes),
            R.drawable.ic_restrictions_breastfeeding
        )
    }

    return ButtonsViewInfoImpl.ButtonView(
        id = category,
        title = text,
        image = icon,
        buttonIconColors = iconColor
    )
}
