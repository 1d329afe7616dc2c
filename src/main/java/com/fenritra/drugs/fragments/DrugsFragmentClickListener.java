/*
 * Click listener for the drugs tab search view whose behaviour is fixed by the constructor used.
 * The binding constructor sets id 0 for the back click, and the MainSearchView constructor sets id
 * 1 for the close click.
 */
package com.fenritra.drugs.fragments;

import android.view.View;

import com.fenritra.drugs.databinding.FragmentTabDrugsBinding;
import com.fenritra.drugs.views.customView.MainSearchView;

public final class DrugsFragmentClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Holds either the FragmentTabDrugsBinding or the MainSearchView. onClick casts it according
     * to id, which the two constructors keep in step.
     */
    public final Object target;
    public final DrugsFragment fragment;

    public DrugsFragmentClickListener(FragmentTabDrugsBinding fragmentTabDrugsBinding, DrugsFragment drugsFragment) {
        this.id = 0;
        this.target = fragmentTabDrugsBinding;
        this.fragment = drugsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // The two handlers take their arguments in different orders: the target comes
                // first for the back click and the fragment first for the close click.
                DrugsFragment.onSearchViewBackClick((FragmentTabDrugsBinding) this.target, this.fragment, view);
                return;
            default:
                DrugsFragment.onSearchCloseClick(this.fragment, (MainSearchView) this.target, view);
                return;
        }
    }

    public DrugsFragmentClickListener(MainSearchView mainSearchView, DrugsFragment drugsFragment) {
        this.id = 1;
        this.fragment = drugsFragment;
        this.target = mainSearchView;
    }
}
