/*
 * Runnable that routes to one of two fragment callbacks chosen by the id fixed at construction.
 * The target and fragment are cast on each run, so they must match the id or run throws
 * ClassCastException.
 */
package com.fenritra.drugs.fragments;

import com.fenritra.drugs.viewModels.ToolsUIState;

public final class BaseFragmentRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final BaseFragment fragment;

    public BaseFragmentRunnable(Object obj, BaseFragment baseFragment, int i) {
        this.id = i;
        this.target = obj;
        this.fragment = baseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 scrolls the tools tab to its expanded tool. Every other id, not only 1, renders a
        // feed section on the news fragment.
        switch (this.id) {
            case 0:
                ToolsTabFragment$onCreateView$1$1.scrollToExpandedTool((ToolsUIState) this.target, (ToolsTabFragment) this.fragment);
                return;
            default:
                NewsFragment.renderFeedSection((NewsFragment) this.fragment, (d8.f_2) this.target);
                return;
        }
    }
}
