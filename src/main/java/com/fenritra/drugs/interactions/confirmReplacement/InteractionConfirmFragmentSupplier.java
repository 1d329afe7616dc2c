/*
 * Function0 that defers a fragment lookup until it is invoked. Selector 0 builds the fragment's
 * adapter, and any other value reads its multipane value. Each invoke calls the static method
 * again, since nothing is cached here.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import kotlin.jvm.functions.Function0;

// Supplies a value from the fragment, picked by the selector.
public final class InteractionConfirmFragmentSupplier implements Function0 {
    public final int selector;
    public final InteractionConfirmFragment fragment;

    public InteractionConfirmFragmentSupplier(InteractionConfirmFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return InteractionConfirmFragment.createAdapter(fragment);
            default:
                return InteractionConfirmFragment.readMultipane(fragment);
        }
    }
}
