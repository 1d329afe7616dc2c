/*
 * Carries two int values for an empty-state placeholder and always reports rounded corners on both
 * ends. Its binding adapter passes the image value straight to the ImageView.
 */
package com.fenritra.drugs.views.items;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import sections.RoundedCornersItem;
import sections.RoundedCorners;

import org.jetbrains.annotations.NotNull;

public class PlaceholderItem implements RoundedCornersItem {
    private int mPlaceHolderText;
    private int mPlaceHolderImage;

    public PlaceholderItem(int placeHolderText, int placeHolderImage) {
        mPlaceHolderText = placeHolderText;
        mPlaceHolderImage = placeHolderImage;
    }

    public int getPlaceHolderText() {
        return mPlaceHolderText;
    }

    public int getPlaceHolderImage() {
        return mPlaceHolderImage;
    }

    @BindingAdapter("placeHolderImage")
    public static void setPlaceholderImage(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }


    // RoundedCornersItem

    @NotNull @Override
    public RoundedCorners getRoundedCorners() {
        return RoundedCorners.BOTH;
    }

    @Override
    public void setRoundedCorners(@NotNull RoundedCorners roundedCorners) {
        // no-op
    }

}
