package adapters.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items that binds each item, as the layout variable
 * variableId, into the layout mapped to the item's class. The list is read live: who changes it
 * tells the adapter (notify... or a DiffUtil result).
 */
class LastAdapter(private val list: List<Any>, private val variableId: Int) : RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val itemTypes = LinkedHashMap<Class<*>, ItemType<*>>()

    fun map(clazz: Class<*>, itemType: ItemType<*>): LastAdapter {
        itemTypes[clazz] = itemType
        return this
    }

    fun map(clazz: Class<*>, @LayoutRes layout: Int): LastAdapter = map(clazz, ItemType<ViewDataBinding>(layout))

    inline fun <reified T : Any> map(@LayoutRes layout: Int): LastAdapter = map(T::class.java, layout)

    fun into(recyclerView: RecyclerView): LastAdapter {
        recyclerView.adapter = this
        return this
    }

    /**
     * The item type of the exact class, else of the nearest mapped superclass or interface.
     */
    private fun itemTypeOf(item: Any): ItemType<*> =
        itemTypes[item.javaClass]
            ?: itemTypes.entries.firstOrNull { it.key.isInstance(item) }?.value
            ?: throw IllegalStateException("No layout mapped for ${item.javaClass.name}")

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = itemTypeOf(list[position]).layout

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        val holder = Holder(binding)
        (itemTypes.values.first { it.layout == viewType } as ItemType<ViewDataBinding>).onCreate(holder)
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val item = list[position]
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        (itemTypeOf(item) as ItemType<ViewDataBinding>).onBind(holder)
    }
}
