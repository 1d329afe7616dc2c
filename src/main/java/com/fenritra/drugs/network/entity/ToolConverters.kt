package com.fenritra.drugs.network.entity

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

/**
 * Room converters of the tool tables: lists and maps are stored as JSON text.
 */
object ToolConverters {
    private val gson = Gson()

    @JvmStatic
    fun fromArrayList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    /**
     * A NULL column gives an empty list.
     */
    @JvmStatic
    fun fromString(value: String?): List<String> =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) } ?: emptyList()

    @JvmStatic
    fun fromMapToString(map: Map<String, String>?): String? = map?.let { gson.toJson(it) }

    @JvmStatic
    fun fromStringToMap(value: String?): MutableMap<String, String>? =
        value?.let { gson.fromJson<MutableMap<String, String>>(it, object : TypeToken<MutableMap<String, String>>() {}.type) }

    @JvmStatic
    fun fromLinkedTreeMapToString(map: LinkedTreeMap<String, Any>?): String? = map?.let { gson.toJson(it) }
}
