/*
 * Adapts two no-argument actions into an androidx PopupMenu item listener. The selected item is
 * forwarded to a static handler, which picks which action runs and what boolean goes back to the
 * menu.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import android.view.MenuItem;

import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.widget.PopupMenu;

// Popup menu item listener shared by two fragments; caseId selects the fragment's handler.
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int caseId;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public MenuItemClickListener(Function0 firstAction, Function0 secondAction, int i) {
        this.caseId = i;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Id 0 uses the alternatives fragment's handler. Any other id uses the
        // InteractionResolverDrugsFragment handler, so both screens share this class through the
        // same two-action shape.
        switch (this.caseId) {
            case 0:
                return InteractionResolverAlternativesFragment.handlePopupMenuItem(this.firstAction, this.secondAction, menuItem);
            default:
                return InteractionResolverDrugsFragment.onPopupMenuItemSelected(this.firstAction, this.secondAction, menuItem);
        }
    }
}
