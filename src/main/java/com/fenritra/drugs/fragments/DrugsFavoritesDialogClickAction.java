/*
 * Cancel side of the favorites dialog. It forwards the dialog and button index, with the captured
 * listener and position but no fragment, to the recents cancel handler for id 0 and to the
 * favorites one otherwise.
 */
package com.fenritra.drugs.fragments;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class DrugsFavoritesDialogClickAction implements Function2 {
    public final int id;
    public final DrugsFragment.DrugsOnClickListener listener;
    public final int position;

    /**
     * As in the confirm action, i is the list position and i2 selects the handler.
     */
    public DrugsFavoritesDialogClickAction(DrugsFragment.DrugsOnClickListener drugsOnClickListener, int i, int i2) {
        this.id = i2;
        this.listener = drugsOnClickListener;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return DrugsFragment$DrugsOnClickListener$onFavoritesClick$1.cancelRecentsClear(this.listener, this.position, (DialogInterface) obj, ((Integer) obj2).intValue());
            default:
                return DrugsFragment$DrugsOnClickListener$onFavoritesClick$2.cancelFavoritesClear(this.listener, this.position, (DialogInterface) obj, ((Integer) obj2).intValue());
        }
    }
}
