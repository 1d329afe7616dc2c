/*
 * Contract for a link row with an Int title and mutable rounded corners.
 */
package com.fenritra.drugs.views.nextViews

import sections.RoundedCorners
import sections.RoundedCornersItem

interface ILinkNextView : RoundedCornersItem {
    override var roundedCorners: RoundedCorners
    val title: Int
}
