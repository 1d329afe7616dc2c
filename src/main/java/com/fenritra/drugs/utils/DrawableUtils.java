/*
 * Static helpers that load drawables by resource id or by name and recolor them with a tint,
 * returning null when the resource cannot be found.
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class DrawableUtils {
    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private DrawableUtils() {
        throw new AssertionError();
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int tint) {
        // mutate() gives this drawable its own state, so the tint does not recolor other drawables
        // loaded from the same resource.
        drawable.mutate();
        drawable.setTint(tint);
        return drawable;
    }

    public static Drawable tintDrawable(Context context, int drawableId, int colorId) {
        Drawable drawable = context.getDrawable(drawableId);
        int color = context.getColor(colorId);
        if (drawable != null) {
            drawable.mutate();
            drawable.setTint(color);
            return drawable;
        }

        return null;
    }

    public static Drawable getDrawableForName(Context context, String drawableName) {
        if (TextUtils.isEmpty(drawableName)) return null;
        int resourceId = context.getResources().getIdentifier(drawableName, "drawable",
                context.getPackageName());
        // getIdentifier returns 0 when no drawable of that name exists in this package.
        if (resourceId == 0) return null;
        Drawable drawable = context.getDrawable(resourceId);
        return drawable;
    }
}
