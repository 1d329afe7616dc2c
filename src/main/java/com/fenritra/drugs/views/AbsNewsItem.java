/*
 * Wraps one NewsItem and turns its view and behaviour parts into strings, visibilities, icon
 * resources and colours that a data-binding layout reads; the static binding adapters then apply
 * those values to views. Every getter copes with a missing view or behaviour by giving an empty
 * string, View.GONE or a fallback colour. The parsed category colour feeds the badge, the
 * dark-mode text colour and the sponsored badge. A story that is not sponsored gets
 * Color.TRANSPARENT, which the sponsored-badge adapter reads as the signal to hide the badge.
 */
package com.fenritra.drugs.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.fenritra.drugs.R;
import com.fenritra.drugs.network.NewsCategoryIcon;
import com.fenritra.drugs.network.entity.NewsBehaviour;
import com.fenritra.drugs.network.entity.NewsItem;
import com.fenritra.drugs.network.entity.NewsView;
import com.fenritra.drugs.utils.ThemeUtils;

import sections.RoundedCorners;
import sections.RoundedCornersItem;

/**
 * A newsfeed story row: title, subtitle, a category badge coloured by the story's category and a
 * badge for sponsored stories.
 */
public abstract class AbsNewsItem implements RoundedCornersItem {

    private final NewsItem newsItem;

    @NonNull
    private RoundedCorners roundedCorners = RoundedCorners.NONE;

    public AbsNewsItem(@NonNull NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    @NonNull
    public NewsItem getNewsItem() {
        return newsItem;
    }

    public NewsView getView() {
        return newsItem.getView();
    }

    public NewsBehaviour getBehaviour() {
        return newsItem.getBehaviour();
    }

    @NonNull
    @Override
    public RoundedCorners getRoundedCorners() {
        return roundedCorners;
    }

    @Override
    public void setRoundedCorners(@NonNull RoundedCorners roundedCorners) {
        this.roundedCorners = roundedCorners;
    }

    @NonNull
    public String getTitleText(Context context) {
        return getView() != null ? getView().getTitle() : "";
    }

    @NonNull
    public String getSubtitleText(Context context) {
        return getView() != null && getView().getSubtitle() != null ? getView().getSubtitle() : "";
    }

    public int getSubtitleVisibility() {
        // TextUtils.isEmpty treats a null subtitle and an empty one alike, so the subtitle line is
        // hidden exactly when getSubtitleText would give an empty string.
        return getView() == null || TextUtils.isEmpty(getView().getSubtitle()) ? View.GONE : View.VISIBLE;
    }

    @NonNull
    public String getCategoryText() {
        return getView() != null && getView().getCategoryTitle() != null ? getView().getCategoryTitle() : "";
    }

    public int getCategoryIcon() {
        // With no view, null goes into NewsCategoryIcon.forValue, which picks the resource.
        return NewsCategoryIcon.forValue(getView() != null ? getView().getCategoryIcon() : null).getIconRes();
    }

    /**
     * The story's category colour; a missing or unreadable colour gives the app's blue.
     */
    public int getCategoryBackgroundColor(Context context) {
        String color = getView() != null ? getView().getCategoryBackground() : null;
        // A null or empty colour skips parsing and goes straight to the fallback.
        if (!TextUtils.isEmpty(color)) {
            try {
                // Color.parseColor takes forms like "#1E88E5" (opaque) or "#801E88E5" (with alpha)
                // and throws IllegalArgumentException for text it cannot read.
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // falls back to the default colour below
            }
        }
        return context.getColor(R.color.healthy_blue);
    }

    /**
     * White on the coloured badge; in dark mode the badge text takes the category colour.
     */
    public int getCategoryTextColor(Context context) {
        return ThemeUtils.Companion.isDarkMode(context) ? getCategoryBackgroundColor(context) : Color.WHITE;
    }

    public boolean isSponsored() {
        return getBehaviour() != null && getBehaviour().isSponsored();
    }

    public int getSponsoredBadgeColor(Context context) {
        // Goes with getSponsoredBadgeTextColor: for a non-sponsored story, both the badge and its
        // text are transparent.
        return isSponsored() ? getCategoryBackgroundColor(context) : Color.TRANSPARENT;
    }

    public int getSponsoredBadgeTextColor() {
        return isSponsored() ? Color.WHITE : Color.TRANSPARENT;
    }

    @BindingAdapter({"backgroundDrawable", "backgroundColor"})
    public static void setBackgroundColor(View view, Drawable drawable, int color) {
        if (drawable != null) {
            // mutate() gives this view its own drawable state, so the tint does not reach other
            // views loaded from the same resource. A null drawable leaves the current background
            // as it is.
            Drawable tinted = drawable.mutate();
            tinted.setTint(color);
            view.setBackground(tinted);
        }
    }

    @BindingAdapter({"drawableLeft", "drawableTint"})
    public static void setDrawableLeftWithTint(TextView view, int iconRes, int color) {
        // A resource id of 0 means no icon. Null is still passed on below, which clears an icon
        // left over from an earlier binding of a reused row.
        Drawable icon = iconRes != 0 ? view.getContext().getDrawable(iconRes) : null;
        if (icon != null) {
            icon = icon.mutate();
            icon.setTint(color);
        }
        // The relative form puts the icon at the start edge, which is the right side in
        // right-to-left layouts.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    /**
     * A transparent colour (stories that are not sponsored) hides the badge.
     */
    @BindingAdapter("sponsoredBadgeColor")
    public static void setSponsoredBadgeDrawable(TextView view, int color) {
        if (color == Color.TRANSPARENT) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // The badge shape is loaded fresh and tinted through setBackgroundColor with the
            // category colour.
            setBackgroundColor(view, view.getContext().getDrawable(R.drawable.news_item_badge), color);
        }
    }
}
