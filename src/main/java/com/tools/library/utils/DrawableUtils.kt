/*
 * Builds view backgrounds from GradientDrawable: flat and rounded rectangles, left-to-right linear
 * gradients, and ovals. It also tints an existing drawable. Corner radii are given in dp and
 * converted to pixels through ViewUtil.convertDpToPixel with the supplied Context. Each create
 * call returns a new drawable, while tintDrawable changes and returns the drawable it is given.
 */
package com.tools.library.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object DrawableUtils {
    @JvmStatic
    fun createDrawable(backgroundColor: Int): Drawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.setColor(backgroundColor)
        return shapeDrawable
    }

    @JvmStatic
    fun createDrawable(context: Context, backgroundColor: Int, cornerRadius: Float): Drawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.setColor(backgroundColor)
        // GradientDrawable takes its corner radius in pixels, so the dp value is converted first;
        // for example, 8 dp becomes 16 px on a screen with twice the baseline density.
        shapeDrawable.cornerRadius = ViewUtil.convertDpToPixel(cornerRadius, context)
        return shapeDrawable
    }

    @JvmStatic
    fun createGadientDrawable(context: Context, gradientBackgroundColor: IntArray, cornerRadius: Float): Drawable {
        // The colors are laid out in array order from the left edge to the right edge.
        val shapeDrawable: GradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientBackgroundColor)
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.cornerRadius = ViewUtil.convertDpToPixel(cornerRadius, context)
        shapeDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        shapeDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        shapeDrawable.setGradientCenter(0.5f, 0.5f)
        return shapeDrawable
    }

    @JvmStatic
    fun createGadientDrawable(gradientBackgroundColor: IntArray): Drawable {
        val shapeDrawable: GradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientBackgroundColor)
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        shapeDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        shapeDrawable.setGradientCenter(0.5f, 0.5f)
        return shapeDrawable
    }

    @JvmStatic
    fun createRoundDrawable(backgroundColor: Int): Drawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.OVAL
        shapeDrawable.setColor(backgroundColor)
        return shapeDrawable
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int): Drawable{
        // Mutating first gives this drawable its own state, so the tint does not spread to other
        // drawables that share the same constant state, such as copies loaded from the same
        // resource.
        drawable.mutate()
        drawable.setTint(color)
        return drawable
    }
}
