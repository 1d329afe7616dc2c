/*
 * Click listener for two NewsFragment buttons. Id 0 calls the drugs tab handler and every other id
 * calls the OCR button handler, and each handler receives the clicked view.
 */
package com.fenritra.drugs.fragments;

import android.view.View;

public final class NewsFragmentClickListener implements View.OnClickListener {
    public final int id;
    public final NewsFragment fragment;

    public NewsFragmentClickListener(NewsFragment newsFragment, int i) {
        this.id = i;
        this.fragment = newsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Uses break rather than return, which has the same effect because nothing follows the
        // switch.
        switch (this.id) {
            case 0:
                NewsFragment.onDrugsTabClick(this.fragment, view);
                break;
            default:
                NewsFragment.onOcrButtonClick(this.fragment, view);
                break;
        }
    }
}
