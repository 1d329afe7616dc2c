/*
 * Drives a RecyclerView from an ordered list of sections. Each section's items are flattened into
 * one list and submitted to ListAdapter, which diffs it with the given callback. Items are matched
 * to views by their runtime class through mapClassType, so every item class must be registered
 * with a map call before it is shown, or getItemViewType throws. The mapped LayoutType's layout id
 * serves as the view type and is inflated directly, and its variable (or the default) receives the
 * item when binding. Types that are ItemType2 also get create, bind and recycle callbacks.
 */
package sections

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.MissingResourceException

open class SectionAdapter(
    sections: List<Section2>,
    val diffCallback: DiffUtil.ItemCallback<Any>
) : ListAdapter<Any, BindingViewHolder>(diffCallback) {

    /**
     * The adapter's own copy of the sections; every mutator rebuilds the flat list from it in this
     * order.
     */
    private val sections: MutableList<Section2> = sections.toMutableList()

    /**
     * Keyed by exact runtime class, so a subclass is not matched by its parent's entry.
     */
    val mapClassType = mutableMapOf<Class<*>, LayoutType>()
    /**
     * Mirrors the last submitted list and is updated at once, while ListAdapter's current list may
     * still be waiting for its background diff; index lookups use this one.
     */
    private val allItems = arrayListOf<Any>()
    /**
     * The binding variable id used when a LayoutType has no variable of its own.
     */
    val variable: Int = 51

    init {
        // Each section's setUpViews runs before its list is read, so the flattened list holds the
        // items in section order.
        val helper = sections.flatMap {
            it.setUpViews()
            it.list
        }
        allItems.clear()
        allItems.addAll(helper)
        submitList(helper)
    }

    @Synchronized
    fun doDiff(newListWithSections: List<Section2>) {
        doDiff(newListWithSections, null)
    }

    @Synchronized
    fun doDiff(newListWithSections: List<Section2>, runnable: Runnable? = null) {
        sections.clear()
        sections.addAll(newListWithSections)
        val helper = sections.flatMap {
            it.setUpViews()
            it.list
        }
        allItems.clear()
        allItems.addAll(helper)
        submitList(helper, runnable)
    }

    fun containsSection(isection: Section2): Boolean {
        return containsSection(isection.id)
    }

    fun containsSection(sectionId: String): Boolean {
        return sections.firstOrNull { section -> section.id == sectionId } != null
    }

    /**
     * Only the incoming section is set up, and the others keep their existing lists. Every stored
     * section with the same id is replaced; if none matches, the list is resubmitted unchanged.
     */
    fun updateSection(isection: Section2, runnable: Runnable? = null) {
        isection.setUpViews()
        sections.forEachIndexed { index, section ->
            if (section.id == isection.id) {
                sections[index] = isection
            }
        }
        val helper = sections.flatMap {
            it.list
        }
        allItems.clear()
        allItems.addAll(helper)
        submitList(helper, runnable)
    }

    /**
     * index is a section position, not an item position, and an out-of-range index throws from
     * add.
     */
    fun addSection(index: Int, isection: Section2, runnable: Runnable? = null) {
        isection.setUpViews()
        sections.add(index, isection)
        val helper = sections.flatMap {
            it.list
        }
        allItems.clear()
        allItems.addAll(helper)
        submitList(helper, runnable)
    }

    fun notifySectionChanged(sectionId: String) {
        val section = sections.find { section ->
            section.id == sectionId
        }

        section?.let { s ->
            val index = sections.indexOf(s)
            var startOfSection = 0
            // Sums the sizes of the preceding sections to get the first adapter position. For
            // example, sizes 3, 2, 4 with index 2 give start 5 and a range of 4.
            sections.forEachIndexed { id, section -> if (id < index) startOfSection += section.list.size }
            notifyItemRangeChanged(startOfSection, s.list.size)
        }
    }

    fun removeSection(sectionId: String, runnable: Runnable? = null) {
        // When no section has that id, nothing is resubmitted and runnable never runs.
        val removedIf = sections.removeIf({ section -> section.id == sectionId })
        if (removedIf) {
            val helper = sections.flatMap { it.list }
            allItems.clear()
            allItems.addAll(helper)
            submitList(helper, runnable)
        }
    }

    fun removeSection(isection: Section2, runnable: Runnable? = null) {
        removeSection(isection.id, runnable)
    }

    fun getIndexOfItem(item: Any): Int {
        // Matches by equals and returns -1 when the item is absent.
        return allItems.indexOf(item)
    }

    /**
     * Finds the first item whose class maps to the same LayoutType as classType. If classType is
     * unmapped, the first item whose class is also unmapped matches.
     */
    fun getFirstIndexOfItemByClass(classType: Class<*>): Int {
        val layoutType = mapClassType[classType]
        var count = -1
        try {
            allItems.forEach {
                count++
                val itemType = it::class.java
                val itemLayoutType = mapClassType[itemType]
                if (layoutType == itemLayoutType) {
                    return count
                }
            }
        } catch (ignored: IndexOutOfBoundsException) {
            return -1
        }
        return -1
    }

    fun getVariable(type: LayoutType) = type.variable ?: variable

    /**
     * The view type is the layout resource id itself, which onCreateViewHolder then inflates.
     */
    override fun getItemViewType(position: Int): Int {
        return (getType(position) ?: throw MissingResourceException(
            "Adapter is missing mapping " +
                "for object ${getItem(position)} at position $position.\n" +
                "Current layout map values: $mapClassType",
            SectionAdapter::class.java.canonicalName,
            null
        )
            ).layout
    }

    fun getType(position: Int): LayoutType? {
        // Null when the item's exact class has no mapping.
        return mapClassType[getItem(position).javaClass]
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )
        )
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        try {
            val position = holder.bindingAdapterPosition
            // The holder may no longer have a position, or may point past a list that has shrunk,
            // so the type is looked up only for a valid position.
            if (position != RecyclerView.NO_POSITION && position < itemCount) {
                val type = getType(position)
                if (type is ItemType2) {
                    notifyRecycle(holder, type)
                }
            }
        } catch (t: IllegalStateException) {
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without payloads, the base class calls the two-argument overload, a full bind with
        // callbacks; with payloads, only the item variable is rebound.
        if (payloads.isEmpty()) {
            return super.onBindViewHolder(holder, position, payloads)
        }
        val type = getType(position)!!
        val item = getItem(position)
        holder.binding.setVariable(getVariable(type), item)
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val type = getType(position)!!
        val item = getItem(position)
        holder.binding.setVariable(getVariable(type), item)
        holder.binding.executePendingBindings()
        // The create and bind callbacks both run on every full bind, not only when the holder is
        // inflated.
        if (type is ItemType2) {
            notifyCreate(holder, type)
            notifyBind(holder, type)
        }
    }

    fun notifyCreate(holder: BindingViewHolder, type: ItemType2) {
        when (type) {
            is ItemDefinition -> {
                // The click listener is set again on each full bind, replacing any previous one.
                type.onClick?.let {
                    holder.itemView?.setOnClickListener(ClickListener(it, holder))
                }
                type.onCreate?.invoke(holder)
            }
            is LifecycleItem -> {
                type.onCreate(holder)
            }
        }
    }

    fun notifyBind(holder: BindingViewHolder, type: ItemType2) {
        when (type) {
            is ItemDefinition -> {
                type.onBind?.invoke(holder)
            }
            is LifecycleItem -> {
                type.onBind(holder)
            }
        }
    }

    fun notifyRecycle(holder: BindingViewHolder, type: ItemType2) {
        // ItemDefinition gets no recycle callback here; only LifecycleItem does.
        when (type) {
            is ItemDefinition -> {
            }
            is LifecycleItem -> {
                type.onRecycle(holder)
            }
        }
    }

    /**
     * Reified shortcuts that register T's class. Each map returns the adapter so calls can chain,
     * and remapping a class replaces its earlier entry.
     */
    inline fun <reified T : Any> map(layout: Int) = map(T::class.java, layout)
    inline fun <reified T : Any> map(item: ItemDefinition) = map(T::class.java, item)
    inline fun <reified T : Any> map(item: ItemType2) = map(T::class.java, item)

    fun <T> map(clazz: Class<T>, layout: Int): SectionAdapter {
        mapClassType[clazz] = LayoutType(layout)
        return this
    }

    fun <T> map(clazz: Class<T>, item: ItemDefinition): SectionAdapter {
        mapClassType[clazz] = item
        return this
    }

    fun <T> map(clazz: Class<T>, item: ItemType2): SectionAdapter {
        mapClassType[clazz] = item
        return this
    }

    /**
     * Attaches this adapter and returns it, so it can end a map chain.
     */
    fun into(recyclerView: RecyclerView): SectionAdapter {
        recyclerView.adapter = this
        return this
    }
}
