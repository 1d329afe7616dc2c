/*
 * Provides an empty spacer row that is inflated once and reused; corner settings are ignored.
 */
package com.fenritra.drugs.views.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenritra.drugs.databinding.ListItemSpaceBinding
import com.fenritra.drugs.views.IView
import sections.RoundedCorners

class SpaceViewImpl : IView {

    private var binding: ListItemSpaceBinding? = null

    override fun createView(li: LayoutInflater, parent: ViewGroup?): View? {
        // Inflation happens only on the first call, so the same root view is returned every time;
        // getView returns null until then.
        if (binding == null)
            binding = ListItemSpaceBinding.inflate(li)
        return binding?.root
    }

    override fun getView(): View? {
        return binding?.root
    }

    override fun setRoundedCorners(roundedCorners: RoundedCorners) {
        // not supported
    }
}
