/*
 * Shows one drawable as a clickable row whose background follows the corner setting, which
 * defaults to no rounded corners.
 */
package com.fenritra.drugs.views.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.fenritra.drugs.R
import com.fenritra.drugs.views.IView
import sections.RoundedCorners

class ImageViewImpl(
    val drawableRes: Int,
    val onClickListener: View.OnClickListener
) : IView {

    private var roundedCorners = RoundedCorners.NONE

    /**
     * Only createView sets this, so calling getView first throws because the property is still
     * uninitialized.
     */
    private lateinit var view: View

    override fun createView(
        li: LayoutInflater,
        parent: ViewGroup?
    ): View {
        view = li.inflate(R.layout.image_view_impl, parent, false)
        view.findViewById<ImageView>(R.id.imageViewImpl).setImageResource(drawableRes)
        view.setOnClickListener(onClickListener)
        // The corner setting is read here, so it must be set before createView; later changes
        // reach only views inflated afterwards.
        view.setBackgroundResource(roundedCorners.backgroundRes)
        return view
    }

    override fun getView(): View {
        return view
    }

    override fun setRoundedCorners(roundedCorners: RoundedCorners) {
        this.roundedCorners = roundedCorners
    }
}
