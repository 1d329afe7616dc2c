package adapters.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items bound with data binding: each item class is mapped
 * to a layout (or an ItemType with callbacks) and the item goes to the layout's variable. An
 * ObservableList is followed as it changes.
 */
class LastAdapter @JvmOverloads constructor(
    private val list: List<Any>,
    private val variable: Int? = null,
) : RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val map = mutableMapOf<Class<*>, ItemType<*>>()
    private var recyclerView: RecyclerView? = null
    private val listCallback = ListChangedCallback()

    fun <T : Any> map(clazz: Class<T>, layout: Int): LastAdapter = map(clazz, ItemType<ViewDataBinding>(layout))

    fun <T : Any> map(clazz: Class<T>, type: ItemType<*>): LastAdapter {
        map[clazz] = type
        return this
    }

    inline fun <reified T : Any> map(layout: Int): LastAdapter = map(T::class.java, layout)

    inline fun <reified T : Any> map(type: ItemType<*>): LastAdapter = map(T::class.java, type)

    fun into(recyclerView: RecyclerView): LastAdapter {
        recyclerView.adapter = this
        return this
    }

    private fun typeAt(position: Int): ItemType<ViewDataBinding> {
        val item = list[position]
        @Suppress("UNCHECKED_CAST")
        return (map[item.javaClass] ?: throw RuntimeException("Invalid object at position $position: ${item.javaClass}"))
            as ItemType<ViewDataBinding>
    }

    override fun getItemViewType(position: Int): Int = typeAt(position).layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val type = typeAt(position)
        holder.binding.setVariable(type.variable ?: variable ?: return, list[position])
        holder.binding.executePendingBindings()
        if (!holder.created) {
            type.onCreate(holder)
            holder.created = true
        }
        type.onBind(holder)
    }

    override fun onViewRecycled(holder: Holder<ViewDataBinding>) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION && position < list.size) {
            typeAt(position).onRecycle(holder)
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        if (recyclerView == null) (list as? ObservableList<Any>)?.addOnListChangedCallback(listCallback)
        recyclerView = rv
    }

    override fun onDetachedFromRecyclerView(rv: RecyclerView) {
        if (recyclerView != null) (list as? ObservableList<Any>)?.removeOnListChangedCallback(listCallback)
        recyclerView = null
    }

    private inner class ListChangedCallback : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeChanged(start, count)
        override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeInserted(start, count)
        override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) =
            notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeRemoved(start, count)
    }
}

/** The layout of a class of items, with callbacks when a holder is first bound, bound and recycled. */
open class ItemType<B : ViewDataBinding> @JvmOverloads constructor(val layout: Int, val variable: Int? = null) {
    open fun onCreate(holder: Holder<B>) {}
    open fun onBind(holder: Holder<B>) {}
    open fun onRecycle(holder: Holder<B>) {}
}

class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    internal var created = false
}
