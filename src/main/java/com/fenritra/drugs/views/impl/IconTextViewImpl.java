/*
 * Provides a section row with an icon, a title, an optional subtitle, an optional counter badge
 * and an optional end chevron. Each constructor fills a different subset of options, and the rest
 * keep their defaults: chevron shown, icons tinted, clickable, no counter. createView reads every
 * option once while inflating, so a setRoundedCorners call only affects later createView calls.
 * Colours are applied in three steps in order (counter, tint, then the disabled override), so a
 * later step wins where two steps touch the same view.
 */
package com.fenritra.drugs.views.impl;

import androidx.core.content.ContextCompat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;

import sections.RoundedCorners;

import org.jetbrains.annotations.NotNull;

public class IconTextViewImpl implements IView {
    private View mView;
    private int mDrawableRes;
    private String mTitle;
    private View.OnClickListener mOnClickListener;
    private boolean mShowChevron = true;
    private boolean mTintIcons = true;
    private boolean mIsDisabled;
    private String mSubtitle;
    /**
     * Null hides the counter badge; any number, including zero, shows it.
     */
    private Integer mCounter = null;
    private boolean mIsClickable = true;

    @NotNull
    private RoundedCorners mRoundedCorners = RoundedCorners.NONE;

    /**
     *
     * @param drawableRes icon to show in the layout
     * @param title the title string to show
     * @param isDisabled enabled or disabled
     * @param showChevron should show a chevron in the layout
     * @param tintIcons should tint the icon and the chevron
     */
    public IconTextViewImpl(int drawableRes,
                            @NonNull String title,
                            boolean isDisabled,
                            boolean showChevron,
                            boolean tintIcons) {
        mDrawableRes = drawableRes;
        mTitle = title;
        mIsDisabled = isDisabled;
        mShowChevron = showChevron;
        mTintIcons = tintIcons;
    }

    /**
     * Builds a subtitle row with no listener. The chevron and tinting keep their defaults, so a
     * chevron is shown, and isDisabled greys the row through the override near the end of
     * createView.
     */
    public IconTextViewImpl(int drawableRes,
                            @NonNull String title,
                            @NonNull String subtitle,
                            boolean isDisabled) {
        mDrawableRes = drawableRes;
        mTitle = title;
        mSubtitle = subtitle;
        mIsDisabled = isDisabled;
    }

    /**
     * Builds a counter row. It responds to taps only when isClickable is true and the listener is
     * non-null. mIsDisabled stays false, so a non-clickable row is greyed only by the tint step.
     */
    public IconTextViewImpl(int drawableRes,
                            @NonNull String title,
                            Integer counter,
                            boolean isClickable,
                            View.OnClickListener onClickListener) {
        mDrawableRes = drawableRes;
        mTitle = title;
        mIsClickable = isClickable;
        mCounter = counter;
        mOnClickListener = onClickListener;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater,
                           @NonNull ViewGroup parent) {
        mView = inflater.inflate(R.layout.list_item_icon_title,
                parent,
                false);

        ImageView icon = mView.findViewById(R.id.icon);
        TextView title = mView.findViewById(R.id.title);
        TextView subtitle = mView.findViewById(R.id.subtitle);
        ImageView chevron = mView.findViewById(R.id.endIcon);
        TextView counter = mView.findViewById(R.id.counter);

        // The icon is drawn as the view's background, which is why the tint calls below set
        // background tints.
        icon.setBackgroundResource(mDrawableRes);
        title.setText(mTitle);
        if (mCounter != null) {
            counter.setVisibility(View.VISIBLE);
            counter.setText(mCounter.toString());

            // Example: a counter of 3 shows a blue badge with blue text, while 0 or a negative
            // number gets the disabled colours.
            if (mCounter > 0) {
                counter.setBackgroundTintList(ContextCompat.getColorStateList(parent.getContext(), R.color.healthy_blue_light));
                counter.setTextColor(parent.getContext().getColor(R.color.healthy_blue));
            } else {
                counter.setBackgroundTintList(ContextCompat.getColorStateList(parent.getContext(), R.color.icon_color_background_disabled));
                counter.setTextColor(parent.getContext().getColor(R.color.primary_text_color_disabled));
            }

        } else {
            counter.setVisibility(View.GONE);
        }

        // Null and empty subtitles both hide the subtitle view.
        if (TextUtils.isEmpty(mSubtitle)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(mSubtitle);
            subtitle.setVisibility(View.VISIBLE);
        }

        // With tinting off, the title, icon and chevron keep the colours from the layout, except
        // where the disabled override below applies.
        if (mTintIcons) {
            if (mIsClickable) {
                title.setTextColor(mView.getContext().getColor(R.color.primary_text_color));
                chevron.setBackgroundTintList(
                        ContextCompat.getColorStateList(mView.getContext(), R.color.healthy_blue));
                icon.setBackgroundTintList(ContextCompat.getColorStateList(mView.getContext(), R.color.healthy_blue));
            } else {
                title.setTextColor(mView.getContext().getColor(R.color.primary_text_color_disabled));
                chevron.setBackgroundTintList(ContextCompat.getColorStateList(mView.getContext(), R.color.icon_color_disabled));
                icon.setBackgroundTintList(ContextCompat.getColorStateList(mView.getContext(), R.color.icon_color_disabled));
            }
        }
        if (mShowChevron) {
            chevron.setVisibility(View.VISIBLE);
        } else {
            chevron.setVisibility(View.GONE);
        }
        // The row needs both a listener and mIsClickable to respond to taps; otherwise it keeps
        // the layout's clickable state.
        if (mOnClickListener != null && mIsClickable) {
            mView.setClickable(true);
            mView.setOnClickListener(mOnClickListener);
        } else {
            // This runs after the tint step, so a disabled row ends with a grey title and icon
            // even when tinting painted them blue.
            if (mIsDisabled) {
                title.setTextColor(parent.getContext()
                        .getColor(R.color.primary_text_color_disabled));
                icon.setBackgroundTintList(ContextCompat.getColorStateList(parent.getContext(),
                        R.color.primary_text_color_disabled));
            }
        }

        mView.setBackgroundResource(mRoundedCorners.getBackgroundRes());

        return mView;
    }

    public View getView() {
        return mView;
    }

    @Override
    public void setRoundedCorners(@NotNull RoundedCorners corners) {
        mRoundedCorners = corners;
    }
}
