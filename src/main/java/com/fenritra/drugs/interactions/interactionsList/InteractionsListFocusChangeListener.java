/*
 * Passes each focus change, with the view and flag unchanged, to
 * InteractionsListFragment.onSearchFocusChange.
 */
package com.fenritra.drugs.interactions.interactionsList;

import android.view.View;

public final class InteractionsListFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        InteractionsListFragment.onSearchFocusChange(v, hasFocus);
    }
}
