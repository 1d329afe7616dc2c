/*
 * Holds one answer row for a bottom sheet list: its id, its title, optional start and end icons,
 * and whether a tap may select it.
 */
package com.fenritra.drugs.views.adapters

import android.graphics.drawable.Drawable

data class BottomSheetAnswer(
    val id: String,
    val title: String,
    val iconStart: Drawable? = null,
    val iconEnd: Drawable? = null,
    val isClickable: Boolean = true,
)
