/*
 * Routes clicks on ICD list rows to one of four IcdAdapter dispatch helpers, for chapter, code,
 * version selection or set, chosen by kind. Unlike IcdPreviousLevelClickListener, it also holds
 * the row's BindingViewHolder, so each helper receives the listener, that holder and the clicked
 * view.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

import sections.BindingViewHolder;

public final class IcdClickListener implements View.OnClickListener {
    public final IcdAdapter.IcdOnClickListener listener;
    public final BindingViewHolder item;
    public final int kind;

    public IcdClickListener(IcdAdapter.IcdOnClickListener listener, BindingViewHolder item, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: 
                IcdAdapter$onChapterClick$1.dispatchChapterClick(listener, item, it);
                break;
            case 1: 
                IcdAdapter$onCodeClick$1.dispatchCodeClick(listener, item, it);
                break;
            case 2: 
                IcdAdapter$onIcdVersionSelectionClick$1.dispatchIcdVersionSelectionClick(listener, item, it);
                break;
            // Kind 3 and any unlisted value handle a set click.
            default: 
                IcdAdapter$onSetClick$1.dispatchSetClick(listener, item, it);
                break;
        }
    }
}
