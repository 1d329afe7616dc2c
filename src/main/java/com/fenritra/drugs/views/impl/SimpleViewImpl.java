/*
 * Provides a text row that can act as an IView (createView) or as an IDataBoundView (init). Both
 * routes run initView, which inflates a new layout on each call and replaces mView. The text can
 * be plain or parsed as HTML with tappable links; a click listener also shows the end icon, and a
 * disabled row gets grey text. Builder collects the same options and passes them to the
 * four-argument constructor.
 */
package com.fenritra.drugs.views.impl;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.utils.StringUtil;
import com.fenritra.drugs.views.IDataBoundView;
import com.fenritra.drugs.views.IView;

import sections.RoundedCorners;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * View that is a simple cell to display text with an optional click listener
 */
public class SimpleViewImpl implements IView, IDataBoundView, Serializable {
    private View mView;
    private String mText;
    private View.OnClickListener mOnClickListener;
    private boolean mIsDisabled;
    /**
     * When true, initView parses mText as HTML instead of showing it as is.
     */
    private boolean mHasSpannedText;

    @NotNull
    private RoundedCorners mRoundedCorners = RoundedCorners.NONE;

    public SimpleViewImpl(@NonNull String text) {
        mText = text;
    }

    public SimpleViewImpl(@NonNull String text, View.OnClickListener onClickListener) {
        mText = text;
        mOnClickListener = onClickListener;
    }

    public SimpleViewImpl(@NonNull String text, boolean isDisabled) {
        mText = text;
        mIsDisabled = isDisabled;
    }

    public SimpleViewImpl(@NonNull String text, View.OnClickListener onClickListener,
                          boolean isDisabled, boolean hasSpannedText) {
        mText = text;
        mOnClickListener = onClickListener;
        mIsDisabled = isDisabled;
        mHasSpannedText = hasSpannedText;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater,
                           @NonNull ViewGroup parent) {

        initView(inflater, parent);

        return mView;
    }

    public View getView() {
        return mView;
    }

    @Override
    public IDataBoundView init(@NonNull LayoutInflater inflater,
                               ViewGroup parent) {

        initView(inflater, parent);
        return this;
    }

    @Override

    public Object getViewModel() {
        return null;
    }

    private void initView(@NonNull LayoutInflater inflater,
                          @NonNull ViewGroup parent) {
        mView = inflater.inflate(R.layout.list_item_title,
                parent,
                false);

        TextView title = mView.findViewById(R.id.title);
        ImageView endIcon = mView.findViewById(R.id.endIcon);

        // LinkMovementMethod makes the links in the parsed text respond to taps, and their colour
        // is set to blue; plain text gets neither.
        if (mHasSpannedText) {
            title.setText(StringUtil.INSTANCE.fromHtml(mText));
            title.setMovementMethod(LinkMovementMethod.getInstance());
            title.setLinkTextColor(inflater.getContext()
                    .getColor(R.color.healthy_blue));

        } else {
            title.setText(mText);
        }

        // A listener makes the whole row clickable and shows the end icon; without one the icon is
        // hidden.
        if (mOnClickListener != null) {
            mView.setClickable(true);
            mView.setOnClickListener(mOnClickListener);
            endIcon.setVisibility(View.VISIBLE);
        } else {
            endIcon.setVisibility(View.GONE);
        }

        // Only the text colour changes here, so a disabled row that has a listener still responds
        // to taps.
        if (mIsDisabled) {
            title.setTextColor(inflater
                    .getContext()
                    .getColor(R.color.primary_text_color_disabled));
        }

        // Corners are read at inflation time, so setRoundedCorners affects only views created
        // after it.
        mView.setBackgroundResource(mRoundedCorners.getBackgroundRes());
    }

    @Override
    public void setRoundedCorners(@NotNull RoundedCorners corners) {
        mRoundedCorners = corners;
    }

    /**
     * Options that are not set on the builder stay null or false when build passes them to the
     * four-argument constructor.
     */
    public static class Builder {
        private String nestedText;
        private View.OnClickListener nestedOnclickListener;
        private boolean nestedIsDisabled;
        private boolean nestedHasSpannedText;

        public Builder(@NonNull String text) {
            nestedText = text;
        }

        public Builder onClickListener(@NonNull View.OnClickListener onclickListener) {
            nestedOnclickListener = onclickListener;
            return this;
        }

        private Builder isDisabled(boolean isDisabled) {
            nestedIsDisabled = isDisabled;
            return this;
        }

        public Builder hasSpannedText(boolean hasSpannedText) {
            nestedHasSpannedText = hasSpannedText;
            return this;
        }

        public SimpleViewImpl build() {
            return new SimpleViewImpl(nestedText,
                    nestedOnclickListener,
                    nestedIsDisabled,
                    nestedHasSpannedText);
        }
    }
}
