package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IDataBoundView;

/**
 * Section header with fixed text and no view model.
 */
public class MaterialSecionHeaderViewImpl implements IDataBoundView<Void> {

    private TextView mView;
    private final String mText;

    public MaterialSecionHeaderViewImpl(@NonNull String text) {
        mText = text;
    }

    @Override
    public IDataBoundView<Void> init(@NonNull LayoutInflater inflater,
                                     ViewGroup parent) {
        // Inflated only once. Later calls return the same view even with another parent, and the
        // text cannot change.
        if (mView == null) {
            mView = (TextView) inflater.inflate(R.layout.view_material_subheader,
                    parent,
                    false);
            mView.setText(mText);
        }

        return this;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public Void getViewModel() {
        // The type parameter is Void, so there is never a model.
        return null;
    }
}
