/*
 * Stores favorite ids for each Favorite type as a string set in the default SharedPreferences,
 * with one key per type taken from its preferenceKey. Reads return the stored set, or an empty one
 * if none is stored. Toggling and removing write synchronously with commit, so a read right after
 * sees the change. The DRUG and ICD10 helpers only fix the type argument.
 */
package com.fenritra.drugs.utils

import android.content.Context
import com.fenritra.drugs.data.model.Favorite
import androidx.preference.PreferenceManager

object FavoritesManger {
    fun getFavorites(context: Context, favoriteType: Favorite): Set<String> {
        // Returns the set that preferences hand back, so callers should not modify it. A missing
        // key yields the non-null empty default, which is why the !! holds.
        return PreferenceManager.getDefaultSharedPreferences(context).getStringSet(favoriteType.preferenceKey, mutableSetOf())!!
    }

    fun getDrugsFavorites(context: Context): Set<String> {
        return getFavorites(context, Favorite.DRUG)
    }

    fun getIcd10Favorites(context: Context): Set<String> {
        return getFavorites(context, Favorite.ICD10)
    }


    fun isFavorite(context: Context, id: String, favoriteType: Favorite): Boolean {
        val favorites = PreferenceManager.getDefaultSharedPreferences(context).getStringSet(favoriteType.preferenceKey, emptySet())!!
        return favorites.contains(id)
    }

    fun toggleIsFavorite(context: Context, id: String, favoriteType: Favorite): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The stored set is copied into a fresh set because SharedPreferences does not allow
        // editing the instance it returns. For example, with {"a"} stored and id "b", it saves
        // {"a","b"} and returns true; a second call removes "b" and returns false.
        val favorites = mutableSetOf<String>()
        favorites.addAll(prefs.getStringSet(favoriteType.preferenceKey, mutableSetOf())!!)
        return if (favorites.contains(id)) {
            favorites.remove(id)
            prefs.edit().putStringSet(favoriteType.preferenceKey, favorites).commit()
            false
        } else {
            favorites.add(id)
            prefs.edit().putStringSet(favoriteType.preferenceKey, favorites).commit()
            true
        }
    }

    fun toggleDrugsIsFavorite(context: Context, id: String): Boolean {
        return toggleIsFavorite(context, id, Favorite.DRUG)
    }

    fun toggleIcd10IsFavorite(context: Context, id: String): Boolean {
        return toggleIsFavorite(context, id, Favorite.ICD10)
    }

    fun removeFavorites(context: Context, favoriteType: Favorite): Boolean {
        // Deletes the whole key, so later reads for this type fall back to the empty default set.
        return PreferenceManager.getDefaultSharedPreferences(context).edit().remove(favoriteType.preferenceKey).commit()
    }

    fun removeDrugsFavorites(context: Context): Boolean {
        return removeFavorites(context, Favorite.DRUG)
    }

    fun removeIcd10Favorites(context: Context): Boolean {
        return removeFavorites(context, Favorite.ICD10)
    }
}
