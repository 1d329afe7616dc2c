package com.fenritra.drugs.utils

import dagger.hilt.android.qualifiers.ApplicationContext

import android.content.Context
import javax.inject.Inject

/** DatabaseStorageUtil as an injectable instance. */
class DatabaseStorageUtilWrapper @Inject constructor(@ApplicationContext private val context: Context) {
    fun getLastDatabaseUpdateDate(): String? = DatabaseStorageUtil.getLastDatabaseUpdateDate(context)
}
