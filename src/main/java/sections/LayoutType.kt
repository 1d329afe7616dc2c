package sections

import android.view.View

/**
 * The layout a class of rows is inflated from, and the binding variable its item goes to (the
 * adapter's default when null).
 */
open class LayoutType(val layout: Int, val variable: Int? = null)

/** A LayoutType the adapter calls back on create, bind and recycle. */
abstract class ItemType2(layout: Int) : LayoutType(layout)

/**
 * Row callbacks given as functions: onClick is set as the row's click listener, onCreate and
 * onBind run on each full bind.
 */
open class ItemDefinition(layout: Int) : ItemType2(layout) {
    var onClick: ((BindingViewHolder) -> Unit)? = null
    var onCreate: ((BindingViewHolder) -> Unit)? = null
    var onBind: ((BindingViewHolder) -> Unit)? = null
}

/** Passes a click on the row to the function with the row's holder. */
class ClickListener(
    private val onClick: (BindingViewHolder) -> Unit,
    private val holder: BindingViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) = onClick(holder)
}
