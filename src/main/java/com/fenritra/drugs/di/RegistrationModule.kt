package com.fenritra.drugs.di

import storage.CacheAccessor

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.fenritra.drugs.data.model.RegistrationModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RegistrationModule {

    @Provides
    fun providesRegistrationModule(context: Context): RegistrationModel {
        // Reads the cache preferences, not the injected SharedPreferences. Null or empty JSON
        // yields a blank RegistrationModel; malformed JSON throws from Gson.
        val preferences = CacheAccessor.sharedPreferences(context)
        val modelJSON = preferences.getString("saved_user_data", null)
        return if (!TextUtils.isEmpty(modelJSON)) {
            Gson().fromJson(modelJSON, RegistrationModel::class.java)!!
        } else {
            RegistrationModel()
        }
    }

}
