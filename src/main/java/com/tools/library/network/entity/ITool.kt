/*
 * Describes a tool by id, JSON spec and localized titles; it is a subtool when hidden from the
 * tools tab or its id contains "+".
 */
package com.tools.library.network.entity

import com.google.gson.internal.LinkedTreeMap

interface ITool {

    var id: String
    var jsonSpec: LinkedTreeMap<String, Any>?

    val localizedTitle: String
    val localizedSubtitle: String?
    val localizedAbbreviatedTitle: String
    val isHiddenFromToolsTab: Boolean

    fun isSubtool(): Boolean {
        return isHiddenFromToolsTab || id.contains("+")
    }
}
