/*
 * One-argument Kotlin callback that hands its argument to one of three CmeFragment handlers chosen
 * by id, and returns the handler's result unchanged.
 */
package com.fenritra.drugs.fragments;

import com.fenritra.drugs.extensions.Either;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CmeFragmentResultHandler implements Function1 {
    public final int id;
    public final CmeFragment fragment;

    public CmeFragmentResultHandler(CmeFragment cmeFragment, int i) {
        this.id = i;
        this.fragment = cmeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 expect an Either, and id 2 or any other value expects a List. If the
        // caller's value doesn't match, the cast throws ClassCastException.
        switch (this.id) {
            case 0:
                return CmeFragment.forwardAllCmeEither(this.fragment, (Either) obj);
            case 1:
                return CmeFragment.forwardSingleCmeEither(this.fragment, (Either) obj);
            default:
                return CmeFragment$setupSearch$1.handleSearchResults(this.fragment, (List) obj);
        }
    }
}
