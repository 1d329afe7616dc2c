/*
 * Picks a badge's background, label and text color from two flags, set by either constructor from
 * a Drug or a full-text-search result. hasSpc takes precedence over hasPdf. With neither flag, the
 * badge is grey and uses the SmPC label with the disabled text color.
 */
package com.fenritra.drugs.views.adapters

import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.IDrugFTS
import com.fenritra.drugs.viewModel.ISpcModel

class NationalSpcModel : ISpcModel{

    private var hasSpc : Boolean
    private var hasPdf : Boolean

    constructor(drug: Drug){
        // Either a non-empty id or an attached spc object counts.
        hasSpc = !TextUtils.isEmpty(drug.spcId) || drug.spc != null
        hasPdf = !TextUtils.isEmpty(drug.smpcUrl)
    }

    constructor(drugFts: IDrugFTS){
        hasSpc = drugFts.hasSmpc
        hasPdf = drugFts.hasPdf
    }

    override fun getSpcBackground(): Int = when {
            hasSpc -> R.drawable.shape_blue_bg
            hasPdf -> R.drawable.shape_blue_light_bg
            else -> R.drawable.shape_grey_bg
        }

    override fun getSpcText(): Int {
        return when {
            hasSpc -> R.string.badge_smpc
            hasPdf -> R.string.badge_pdf
            else -> R.string.badge_smpc
        }
    }
    override fun getSpcTextColor(): Int {
        return when {
            hasSpc -> R.color.white
            hasPdf -> R.color.healthy_blue
            else -> R.color.icon_text_color_disabled
        }
    }
}
