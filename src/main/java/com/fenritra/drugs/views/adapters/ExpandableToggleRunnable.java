/*
 * Packages an ExpandableTextView and ToggleButton pair with a kind so a read-more update can run
 * later as a Runnable; kind 0 uses this package's BindingAdapters, and any other kind uses the
 * library's.
 */
package com.fenritra.drugs.views.adapters;

import android.widget.ToggleButton;

import com.tools.library.view.ExpandableTextView;

public final class ExpandableToggleRunnable implements Runnable {
    public final ExpandableTextView view;
    public final ToggleButton button;
    public final int kind;

    public ExpandableToggleRunnable(ExpandableTextView view, ToggleButton button, int kind) {
        this.kind = kind;
        this.view = view;
        this.button = button;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: 
                BindingAdapters.updateReadMoreButton(view, button);
                break;
            default: 
                // Fully qualified because both BindingAdapters classes share a simple name.
                com.tools.library.view.BindingAdapters.updateReadMoreVisibility(view, button);
                break;
        }
    }
}
