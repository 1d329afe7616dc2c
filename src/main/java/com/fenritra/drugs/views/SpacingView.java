/*
 * Supplies a data-bound spacer: init inflates the spacing layout once, getView returns it, and
 * asking for a view model throws.
 */
package com.fenritra.drugs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

public class SpacingView implements IDataBoundView {

    private View mView;

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public Object getViewModel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public IDataBoundView init(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Later init calls keep the first view and ignore the new inflater and parent; getView
        // returns null until init has run.
        if (mView == null) mView = layoutInflater.inflate(R.layout.spacing_view, viewGroup, false);
        return this;
    }

}
