/*
 * Provides a section row that inflates a fine-print layout and shows the given text in its text1
 * view. Rounded-corner requests are ignored, so the layout's own background stays.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;

import sections.RoundedCorners;

import org.jetbrains.annotations.NotNull;

public class FinePrintViewImpl implements IView {

    private View mView;
    private String mText;

    public FinePrintViewImpl(@NonNull String text) {
        mText = text;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view; getView returns null until this has run.
        mView = inflater.inflate(R.layout.view_fine_print,
                parent,
                false);

        ((TextView) mView.findViewById(android.R.id.text1)).setText(mText);

        return mView;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void setRoundedCorners(@NotNull RoundedCorners corners) {
    }
}
