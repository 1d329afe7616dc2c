package com.fenritra.drugs.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sections.RoundedCorners

/**
 * A row of a card built by ViewUtil.createView: it inflates its own view and takes the rounded
 * corners of its place in the card.
 */
interface IView {
    fun createView(li: LayoutInflater, parent: ViewGroup?): View?

    fun getView(): View?

    fun setRoundedCorners(roundedCorners: RoundedCorners)
}
