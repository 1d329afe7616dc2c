/*
 * Shows a fixed text as a data-bound header row and ignores corner styling.
 */
package com.fenritra.drugs.views.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenritra.drugs.databinding.ListItemHeaderViewBinding
import com.fenritra.drugs.views.IView
import sections.RoundedCorners

class HeaderViewImpl(val text: String) : IView {

    private var view: View? = null

    override fun createView(li: LayoutInflater, parent: ViewGroup?): View {
        // Each call inflates a new binding without the parent, and getView returns whichever view
        // was inflated last.
        val binding = ListItemHeaderViewBinding.inflate(li)
        binding.text = text
        view = binding.root
        return binding.root
    }

    override fun getView(): View? {
        return view
    }

    override fun setRoundedCorners(roundedCorners: RoundedCorners) {
        // ignored
    }
}
