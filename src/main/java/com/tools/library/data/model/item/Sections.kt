package com.tools.library.data.model.item

import java.io.Serializable

/**
 * The sections of a tool (or of an info or score screen), keyed by section id, in order.
 */
class Sections(private val sections: LinkedHashMap<String, Section>) : Serializable {

    fun getSections(): LinkedHashMap<String, Section> = sections

    /**
     * Every object of every section, keyed by item id; a later item with the same id replaces an
     * earlier one.
     */
    fun flattenSections(): Map<String, IItemModel> {
        val items = LinkedHashMap<String, IItemModel>()
        sections.values.forEach { items.putAll(it.sectionObjectsMap) }
        return items
    }

    val flattenSections: Map<String, IItemModel>
        get() = flattenSections()
}
