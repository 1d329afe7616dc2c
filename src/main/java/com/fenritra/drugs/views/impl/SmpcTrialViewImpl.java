/*
 * Provides a section row that binds a registration call-to-action item into a data-bound layout.
 * It keeps the binding so updateView can rebuild the item later with another Context.
 * Rounded-corner requests have no effect.
 */
package com.fenritra.drugs.views.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenritra.drugs.databinding.SmpcTrialViewBinding;
import com.fenritra.drugs.views.IView;
import com.fenritra.drugs.views.items.SmpcRegisterCta;

import sections.RoundedCorners;

import org.jetbrains.annotations.NotNull;

public class SmpcTrialViewImpl implements IView {

    private View mView;
    private SmpcTrialViewBinding mBinding;

    @Override
    public View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated without a parent, and the binding is kept for updateView.
        mBinding = SmpcTrialViewBinding.inflate(inflater);
        mBinding.setItem(new SmpcRegisterCta(inflater.getContext()));

        return mView = mBinding.getRoot();
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void setRoundedCorners(@NotNull RoundedCorners corners) {
    }

    public void updateView(@NonNull Context context) {
        // Before createView there is no binding, so this call does nothing.
        if (mBinding != null) {
            mBinding.setItem(new SmpcRegisterCta(context));
        }
    }
}
