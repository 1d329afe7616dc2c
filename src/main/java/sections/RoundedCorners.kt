package sections

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.fenritra.drugs.R

/**
 * Which corners of a row's card are rounded: a section's first row gets TOP, its last BOTTOM, a
 * single row BOTH and the rows between NONE. NO_BACKGROUND rows draw no card at all.
 */
enum class RoundedCorners(val value: String, @DrawableRes val backgroundRes: Int) {
    NONE("none", R.drawable.card_no_rounded_corners),
    TOP("top", R.drawable.card_top_rounded),
    BOTTOM("bottom", R.drawable.card_bottom_rounded),
    BOTH("both", R.drawable.card_top_bottom_rounded),
    NO_BACKGROUND("no_background", 0),
    ;

    companion object {
        /** Sets the card background for roundedCorners, with alpha (0-255) when given. */
        @JvmStatic
        @BindingAdapter("roundedCorners", "roundedCornersAlpha", requireAll = false)
        fun setRoundedCorners(view: View, roundedCorners: RoundedCorners?, alpha: Int?) {
            val res = (roundedCorners ?: NONE).backgroundRes
            if (res == 0) {
                view.background = null
                return
            }
            val background = view.context.getDrawable(res)?.mutate()
            if (alpha != null && background != null) {
                background.alpha = alpha
            }
            view.background = background
        }
    }
}
