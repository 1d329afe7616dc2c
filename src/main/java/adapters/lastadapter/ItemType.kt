package adapters.lastadapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * The layout a LastAdapter inflates for one item class, with hooks for when a row is created and
 * bound.
 */
open class ItemType<B : ViewDataBinding>(@LayoutRes val layout: Int) {

    open fun onCreate(holder: Holder<B>) {}

    open fun onBind(holder: Holder<B>) {}
}
