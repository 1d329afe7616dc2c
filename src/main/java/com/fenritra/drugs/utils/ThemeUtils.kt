/*
 * Stores the night-mode choice as an AppCompatDelegate mode integer under THEME_SELECTION in the
 * default shared preferences, and applies it across the app. Each persistTheme overload picks one
 * of three persist functions. Each of those writes the mode and then calls setTheme with that same
 * mode. getTheme maps the stored integer back to a ThemeOptions value, while isDarkMode reads the
 * current resource configuration instead of the preference.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.fenritra.drugs.R
import androidx.preference.PreferenceManager

class ThemeUtils {
  companion object {
    const val THEME_SELECTION = "theme_selection"

    enum class ThemeOptions(val themeId: Int, val themeStringRes: Int) {
      FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.theme_settings_system_default),
      DARK_THEME(AppCompatDelegate.MODE_NIGHT_YES, R.string.theme_settings_dark_theme),
      LIGHT_THEME(AppCompatDelegate.MODE_NIGHT_NO, R.string.theme_settings_light_theme);

      companion object {
        data class ThemeData(val themeTitle: String, val themeId: Int) {
          /**
           * toString returns only the localized title, so any view that renders items by toString
           * shows the name.
           */
          override fun toString(): String {
            return themeTitle
          }
        }

        fun valueOfTheme(themeId: Int): ThemeOptions {
          // Unknown integers, including the -1 that getTheme passes when nothing is stored, fall
          // back to FOLLOW_SYSTEM.
          return values().find { it.themeId == themeId } ?: FOLLOW_SYSTEM
        }

        /**
         * Pairs each option's localized title with its mode, in declaration order: system, dark,
         * light.
         */
        fun values(context: Context): List<ThemeData> {
          val list = mutableListOf<ThemeData>()
          values().toMutableList().forEach {
            list.add(ThemeData(context.getString(it.themeStringRes), it.themeId))
          }
          return list
        }
      }
    }

    fun persistTheme(context: Context, themeId: Int) {
      // Any value other than the dark or light mode, including -1, is stored as follow-system.
      when (themeId) {
        ThemeOptions.DARK_THEME.themeId -> {
          persistDarkMode(context)
        }
        ThemeOptions.LIGHT_THEME.themeId -> {
          persistLightMode(context)
        }
        else -> {
          persistSystemMode(context)
        }
      }
    }

    fun persistTheme(context: Context, themeOptions: ThemeOptions) {
      when (themeOptions) {
        ThemeOptions.DARK_THEME -> persistDarkMode(context)
        ThemeOptions.LIGHT_THEME -> persistLightMode(context)
        else -> persistSystemMode(context)
      }
    }

    fun getTheme(context: Context): ThemeOptions {
      return ThemeOptions.valueOfTheme(PreferenceManager.getDefaultSharedPreferences(context).getInt(THEME_SELECTION, -1))
    }

    fun getThemeId(context: Context): Int {
      // Returns the raw stored value, or -1 when unset, without the fallback that getTheme
      // applies.
      return PreferenceManager.getDefaultSharedPreferences(context).getInt(THEME_SELECTION, -1)
    }

    fun isDarkMode(context: Context): Boolean {
      return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    fun persistDarkMode(context: Context) {
      val preferences = PreferenceManager.getDefaultSharedPreferences(context)
      val target = ThemeOptions.DARK_THEME.themeId
      preferences.edit().putInt(THEME_SELECTION, target).apply()
      // The mode is passed in directly, so setTheme does not read back the preference that apply()
      // saves to disk asynchronously.
      setTheme(context, target)
    }

    fun persistLightMode(context: Context) {
      val preferences = PreferenceManager.getDefaultSharedPreferences(context)
      val target = ThemeOptions.LIGHT_THEME.themeId
      preferences.edit().putInt(THEME_SELECTION, target).apply()
      setTheme(context, target)
    }

    fun persistSystemMode(context: Context) {
      val preferences = PreferenceManager.getDefaultSharedPreferences(context)
      val target = ThemeOptions.FOLLOW_SYSTEM.themeId
      preferences.edit().putInt(THEME_SELECTION, target).apply()
      setTheme(context, target)
    }

    fun setTheme(context: Context, themeId: Int? = null) {
      val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
      val target =
        themeId ?: sharedPreferences.getInt(THEME_SELECTION, ThemeOptions.FOLLOW_SYSTEM.themeId)

      // Ignores unknown modes and the mode that is already set.
      AppCompatDelegate.setDefaultNightMode(target)
    }
  }
}
