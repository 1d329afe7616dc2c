package com.fenritra.drugs.utils

import android.content.Context
import javax.inject.Inject

/** DatabaseStorageUtil as an injectable instance. */
class DatabaseStorageUtilWrapper @Inject constructor(private val context: Context) {
    fun getLastDatabaseUpdateDate(): String? = DatabaseStorageUtil.getLastDatabaseUpdateDate(context)
}
