/*
 * An item type with no-op hooks that SectionAdapter calls while binding and recycling holders.
 */
package sections

abstract class LifecycleItem(layout: Int) : ItemType2(layout) {
    open fun onCreate(holder: BindingViewHolder) = Unit
    open fun onBind(holder: BindingViewHolder) = Unit
    open fun onRecycle(holder: BindingViewHolder) = Unit
}
