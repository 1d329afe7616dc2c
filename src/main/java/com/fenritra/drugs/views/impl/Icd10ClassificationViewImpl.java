/*
 * Provides a section row that binds an Icd10 item into a data-bound layout. The row gets the
 * rounded-corner background chosen before inflation.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenritra.drugs.data.model.Icd10;
import com.fenritra.drugs.databinding.Icd10CodeDetailItemBinding;
import com.fenritra.drugs.views.IView;

import sections.RoundedCorners;

import org.jetbrains.annotations.NotNull;

public class Icd10ClassificationViewImpl implements IView {
    private View mView;
    private Icd10 mIcd10;
    @NotNull
    private RoundedCorners mRoundedCorners = RoundedCorners.NONE;

    public Icd10ClassificationViewImpl(@NonNull Icd10 mIcd10) {
        this.mIcd10 = mIcd10;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated without a parent, so its root gets no layout params from the
        // container it is later added to.
        Icd10CodeDetailItemBinding binding = Icd10CodeDetailItemBinding.inflate(inflater);

        binding.setItem(mIcd10);

        mView = binding.getRoot();
        // The corner setting is read only here, so setRoundedCorners must be called before
        // createView to take effect; otherwise the default NONE background is used.
        binding.rootView.setBackgroundResource(mRoundedCorners.getBackgroundRes());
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
