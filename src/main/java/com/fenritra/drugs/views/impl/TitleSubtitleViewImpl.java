/*
 * Inflates a list row with an optional title, an optional subtitle and an optional trailing icon,
 * and keeps the inflated row so getView can return it. The constructors only store values, and all
 * binding happens in createView. setRoundedCorners must therefore run before createView for its
 * background to show. getView returns null until createView has run. A click listener turns on
 * clicking, the row id and the icon; a disabled flag then greys the text and icon and switches
 * clicking back off.
 */
package com.fenritra.drugs.views.impl;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;

import androidx.core.content.ContextCompat;
import sections.RoundedCorners;

import org.jetbrains.annotations.NotNull;

public class TitleSubtitleViewImpl implements IView {

    private String mTitleText;
    private String mSubtitleText;
    /**
     * Shown only when mSubtitleText is null or empty, because a non-empty plain subtitle takes
     * precedence in createView.
     */
    private Spanned mSubtitleSpanned;
    /**
     * Applied to the row only when a click listener is present. Constructors without an id leave
     * it at 0.
     */
    private int mId;
    private boolean mIsEnabled = true;
    private View.OnClickListener mOnClickListener;

    /**
     * Set by createView and replaced on each call.
     */
    private View mView;
    @NotNull private RoundedCorners mRoundedCorners = RoundedCorners.NONE;

    public TitleSubtitleViewImpl(String titleText, String subtitleText) {
        mTitleText = titleText;
        mSubtitleText = subtitleText;
    }

    public TitleSubtitleViewImpl(String titleText, Spanned subtitleSpanned) {
        mTitleText = titleText;
        mSubtitleSpanned = subtitleSpanned;
    }

    public TitleSubtitleViewImpl(String titleText, String subtitleText, int id, View.OnClickListener onClickListener) {
        mTitleText = titleText;
        mSubtitleText = subtitleText;
        mId = id;
        mOnClickListener = onClickListener;
    }

    public TitleSubtitleViewImpl(String titleText, String subtitleText, int id, boolean isEnabled, View.OnClickListener onClickListener) {
        mTitleText = titleText;
        mSubtitleText = subtitleText;
        mId = id;
        mIsEnabled = isEnabled;
        mOnClickListener = onClickListener;
    }

    public TitleSubtitleViewImpl(String titleText, Spanned subtitleSpanned, int id, View.OnClickListener onClickListener) {
        mTitleText = titleText;
        mSubtitleSpanned = subtitleSpanned;
        mId = id;
        mOnClickListener = onClickListener;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mView = inflater.inflate(R.layout.list_item_text_title, parent, false);
        TextView titleTextView = mView.findViewById(R.id.title);
        TextView subtitleTextView = mView.findViewById(R.id.subtitle);
        final ImageView icon = mView.findViewById(R.id.clickableIcon);

        if (!TextUtils.isEmpty(mTitleText)) {
            titleTextView.setText(mTitleText);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        // Plain text is tried first, then the spanned text. With neither, the subtitle view is set
        // to GONE so it takes no space in the row.
        if (!TextUtils.isEmpty(mSubtitleText)) {
            subtitleTextView.setText(mSubtitleText);
            subtitleTextView.setVisibility(View.VISIBLE);
        } else if (mSubtitleSpanned != null) {
            subtitleTextView.setText(mSubtitleSpanned);
            subtitleTextView.setVisibility(View.VISIBLE);
        } else {
            subtitleTextView.setVisibility(View.GONE);
        }

        // Without a listener the row gets neither mId nor the icon, so the row shows no click
        // affordance.
        if (mOnClickListener != null) {
            mView.setClickable(true);
            mView.setId(mId);
            mView.setOnClickListener(mOnClickListener);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        // This runs after the listener block because setOnClickListener marks the view clickable,
        // and setClickable(false) here clears that flag. The listener stays attached and the icon
        // stays visible, only tinted grey.
        if (!mIsEnabled) {
            titleTextView.setTextColor(inflater.getContext().getColor(R.color.grey_dark));
            subtitleTextView.setTextColor(inflater.getContext().getColor(R.color.grey_dark));
            icon.setBackgroundTintList(ContextCompat.getColorStateList(inflater.getContext(), R.color.grey_dark));
            mView.setClickable(mIsEnabled);
        }
        
        // Reads mRoundedCorners at the moment createView runs, so a later setRoundedCorners call
        // does not change a row that is already inflated.
        mView.setBackgroundResource(mRoundedCorners.getBackgroundRes());

        return mView;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void setRoundedCorners(@NotNull RoundedCorners roundedCorners) {
        mRoundedCorners = roundedCorners;
    }

}
