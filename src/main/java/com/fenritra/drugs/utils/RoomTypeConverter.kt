package com.fenritra.drugs.utils

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores string arrays in a text column as JSON.
 */
class RoomTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromArray(array: Array<String>): String = gson.toJson(array)

    @TypeConverter
    fun toArray(value: String?): Array<String>? = gson.fromJson(value, Array<String>::class.java)
}
