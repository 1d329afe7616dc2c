/*
 * Wraps a data-bound layout driven by the given view model as an IView row. The layout is inflated
 * on the first createView call and reused afterwards, and its background comes from the stored
 * corner setting.
 */
package com.fenritra.drugs.views.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.DrugDetailsAddToIcxViewBinding
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel
import com.fenritra.drugs.views.IView
import sections.RoundedCorners

class DrugDetailsAddToIcxViewImpl(
    private val mViewModel: DrugDetailsAddToIcxViewModel,
) : IView {

    private var mRoundedCorners: RoundedCorners = RoundedCorners.BOTH
    private var mBinding: DrugDetailsAddToIcxViewBinding? = null

    override fun createView(li: LayoutInflater, parent: ViewGroup?): View? {
        // The background is applied only here, so setRoundedCorners has an effect only if it is
        // called before the first createView.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(
                li,
                R.layout.drug_details_add_to_icx_view,
                parent,
                false
            )
            mBinding!!.rootView.setBackgroundResource(mRoundedCorners.backgroundRes)
            mBinding!!.viewModel = mViewModel
        }
        return getView()
    }

    override fun getView(): View? {
        // Returns null until createView has run.
        return if (mBinding != null) mBinding!!.root else null
    }

    override fun setRoundedCorners(roundedCorners: RoundedCorners) {
        mRoundedCorners = roundedCorners
    }
}
