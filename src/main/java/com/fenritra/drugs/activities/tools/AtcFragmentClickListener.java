/*
 * Click listener that picks one of two retry handlers on the given fragment from a fixed index:
 * index 0 calls onTryAgainClick, and every other index calls onTryAgainGeneralErrorClick, each
 * given the clicked view.
 */
package com.fenritra.drugs.activities.tools;

import android.view.View;

public final class AtcFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final AtcActivityFragment fragment;

    public AtcFragmentClickListener(AtcActivityFragment atcActivityFragment, int index) {
        this.index = index;
        this.fragment = atcActivityFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AtcActivityFragment.onTryAgainClick(this.fragment, view);
                return;
            default:
                AtcActivityFragment.onTryAgainGeneralErrorClick(this.fragment, view);
                return;
        }
    }
}
