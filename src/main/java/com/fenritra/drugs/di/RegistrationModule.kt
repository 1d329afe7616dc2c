package com.fenritra.drugs.di

import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.fenritra.drugs.data.model.RegistrationModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
object RegistrationModule {

    @Provides
    @ActivityRetainedScoped
    fun providesRegistrationModule(context: Context): RegistrationModel {
        // One draft, shared by RegistrationActivity and its screens; each registration reads it
        // from the default preferences file, where RegistrationActivity saves the draft. Null or
        // empty JSON yields a blank RegistrationModel; malformed JSON throws from Gson.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val modelJSON = preferences.getString("saved_user_data", null)
        return if (!TextUtils.isEmpty(modelJSON)) {
            Gson().fromJson(modelJSON, RegistrationModel::class.java)!!
        } else {
            RegistrationModel()
        }
    }

}
