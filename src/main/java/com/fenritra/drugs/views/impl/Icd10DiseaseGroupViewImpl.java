/*
 * Provides a section row that shows an ICD-10 code, a title and a subtitle in three text views.
 * Its background is picked from the rounded-corner setting at inflation time.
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

public class Icd10DiseaseGroupViewImpl implements IView {

    private View mView;
    @NotNull
    private RoundedCorners mRoundedCorners = RoundedCorners.NONE;
    private String mCode;
    private String mTitle;
    private String mSubtitle;

    public Icd10DiseaseGroupViewImpl(
            @NonNull String code,
            @NonNull String title,
            @NonNull String subTitle) {
        mCode = code;
        mTitle = title;
        mSubtitle = subTitle;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the caller adds the
        // returned view.
        mView = inflater.inflate(R.layout.icd10_disease_group_item, parent, false);
        TextView code = mView.findViewById(R.id.code);
        TextView title = mView.findViewById(R.id.title);
        // The subtitle goes into the view whose id is text.
        TextView subTitle = mView.findViewById(R.id.text);

        code.setText(mCode);
        title.setText(mTitle);
        subTitle.setText(mSubtitle);

        // Corners set after createView do not reach the view already returned; a later createView
        // call inflates a new view and replaces mView.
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
