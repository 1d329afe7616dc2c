/*
 * Handles previous-level clicks in ICD navigation: kind 0 sends the listener and clicked view to
 * the chapter helper, and any other kind sends them to the set helper. No view holder is kept,
 * since neither helper takes one.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

public final class IcdPreviousLevelClickListener implements View.OnClickListener {
    public final IcdAdapter.IcdOnClickListener listener;
    public final int kind;

    public IcdPreviousLevelClickListener(IcdAdapter.IcdOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: 
                IcdAdapter$onChapterPreviousLevelClick$1.dispatchChapterPreviousLevelClick(listener, it);
                break;
            default: 
                IcdAdapter$onSetPreviousLevelClick$1.dispatchSetPreviousLevelClick(listener, it);
                break;
        }
    }
}
