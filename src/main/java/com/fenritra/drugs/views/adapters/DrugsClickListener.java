/*
 * Turns a DrugsAdapter listener into a View.OnClickListener for one of three DrugsAdapter
 * handlers, selected by kind; each click forwards the listener and the clicked view to that
 * handler.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

public final class DrugsClickListener implements View.OnClickListener {
    public final DrugsAdapter.DrugsOnClickListener listener;
    public final int kind;

    public DrugsClickListener(DrugsAdapter.DrugsOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: 
                DrugsAdapter.handleRecentOcrClick(listener, it);
                break;
            case 1: 
                DrugsAdapter.handleTryAgainClick(listener, it);
                break;
            // Every kind other than 0 or 1 lands here.
            default: 
                DrugsAdapter.handleNoResultOcrClick(listener, it);
                break;
        }
    }
}
