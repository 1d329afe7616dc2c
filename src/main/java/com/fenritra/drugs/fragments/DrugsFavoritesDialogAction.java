/*
 * Two-argument dialog callback that takes the DialogInterface and the clicked button index. It
 * passes them to the recents or favorites confirm handler, along with the fragment, listener and
 * list position captured at construction.
 */
package com.fenritra.drugs.fragments;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class DrugsFavoritesDialogAction implements Function2 {
    public final int id;
    public final DrugsFragment fragment;
    public final DrugsFragment.DrugsOnClickListener listener;
    public final int position;

    /**
     * The argument order differs from the field order: i is the position and i2 the id. Swapping
     * them quietly picks the wrong handler or position.
     */
    public DrugsFavoritesDialogAction(DrugsFragment drugsFragment, DrugsFragment.DrugsOnClickListener drugsOnClickListener, int i, int i2) {
        this.id = i2;
        this.fragment = drugsFragment;
        this.listener = drugsOnClickListener;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // The second argument is unboxed from Integer, so a null button index throws
                // NullPointerException.
                return DrugsFragment$DrugsOnClickListener$onFavoritesClick$1.confirmRecentsClear(this.fragment, this.listener, this.position, (DialogInterface) obj, ((Integer) obj2).intValue());
            default:
                return DrugsFragment$DrugsOnClickListener$onFavoritesClick$2.confirmFavoritesClear(this.fragment, this.listener, this.position, (DialogInterface) obj, ((Integer) obj2).intValue());
        }
    }
}
