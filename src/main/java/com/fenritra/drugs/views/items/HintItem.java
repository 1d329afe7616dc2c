/*
 * Holds the text, button text and icon of a hint card whose corners are fixed as rounded at both
 * ends. The button listener writes true under the hint key into the given SharedPreferences, then
 * pushes null through UpdateFavoritesSubject. The binding adapter shows or hides the icon view
 * depending on the icon value.
 */
package com.fenritra.drugs.views.items;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.fenritra.drugs.app.rx_subjects.UpdateFavoritesSubject;

import sections.RoundedCornersItem;
import sections.RoundedCorners;

import org.jetbrains.annotations.NotNull;

public class HintItem implements RoundedCornersItem {

    private final String mText;
    private final String mBtnText;
    private final SharedPreferences mPreferences;
    private final String mHintKey;
    private final int mIcon;

    public HintItem(
            @NonNull String text,
            @NonNull String btnText,
            @NonNull SharedPreferences preferences,
            @NonNull String hintKey,
            int icon
    ) {
        mText = text;
        mBtnText = btnText;
        mPreferences = preferences;
        mHintKey = hintKey;
        mIcon = icon;
    }

    public String getText() {
        return mText;
    }

    public String getBtnText() {
        return mBtnText;
    }

    public int getIcon() {
        return mIcon;
    }

    /**
     * Each call returns a new listener. apply() updates the in-memory preferences at once and
     * writes to disk later, so the flag can be read back before the subject fires.
     */
    public View.OnClickListener getOnBtnClicked() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPreferences.edit().putBoolean(mHintKey, true).apply();

                UpdateFavoritesSubject.getInstance().setFavorite(null);
            }
        };
    }

    /**
     * An icon value of 0 means no icon, so the view is hidden with GONE instead of being given an
     * empty resource.
     */
    @BindingAdapter("setIconHintItem")
    public static void setIconHintItem (ImageView imageView, int icon){
        if (icon != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(icon);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }


    // RoundedCornersItem

    @Override
    public void setRoundedCorners(@NotNull RoundedCorners roundedCorners) {
    }
    /**
     * Always BOTH, and setRoundedCorners ignores its argument, so callers cannot change the
     * corners.
     */
    @NotNull @Override
    public RoundedCorners getRoundedCorners() {
        return RoundedCorners.BOTH;
    }

}
