/*
 * Converts color resources and hex strings into alpha-scaled ARGB ints or rgba() strings;
 * resource-based paths go through the #AARRGGBB string from getHexaDecimalColor, which is then
 * parsed back.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.graphics.Color

class ColorUtil {
  companion object {
    fun addAlphaToColor(context: Context, color: Int, opacity: Double): Int {
      return addAlphaToColor(context, getHexaDecimalColor(context, color), opacity)
    }

    fun addAlphaToColor(context: Context, colorHex: String, opacity: Double): Int {
      val originalColor = Color.parseColor(colorHex)
      // Scales the existing alpha instead of replacing it, so opacity 0.5 on an opaque 255 gives
      // 127.5, truncated to 127.
      val alpha = (Color.alpha(originalColor) * opacity).toInt()
      val red = Color.red(originalColor)
      val green = Color.green(originalColor)
      val blue = Color.blue(originalColor)
      return Color.argb(alpha, red, green, blue)
    }

    fun colorToRGBA(context: Context, colorRes: Int): String {
      val parsedColor = Color.parseColor(getHexaDecimalColor(context, colorRes))
      val alpha = Color.alpha(parsedColor)
      val red = Color.red(parsedColor)
      val green = Color.green(parsedColor)
      val blue = Color.blue(parsedColor)

      val normalizedAlpha = alpha / 255.0
      // Rounds to two decimals, e.g. alpha 128 gives 0.50196, round(50.196) = 50.0, then 0.5.
      val formattedAlpha = kotlin.math.round(normalizedAlpha * 100) / 100

      return "rgba($red, $green, $blue, $formattedAlpha)"
    }

    fun getHexaDecimalColor(context: Context, color: Int): String {
      // Formats the ARGB int as eight hex digits including alpha; opaque black becomes #ff000000.
      return "#%08x".format(context.getColor(color))
    }
  }
}
