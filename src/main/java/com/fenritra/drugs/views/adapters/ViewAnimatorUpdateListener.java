/*
 * Receives each update of a ValueAnimator for one view; kind 0 passes the view and animator to
 * BindingAdapters.applyAnimatedHeight, and any other kind hands them to j_2.a.
 */
package com.fenritra.drugs.views.adapters;

import android.animation.ValueAnimator;
import android.view.View;

import com.onesignal.inAppMessages.internal.display.impl.j_2;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewAnimatorUpdateListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * Called on every animation frame with the same animator.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (kind) {
            case 0: 
                BindingAdapters.applyAnimatedHeight(view, it);
                break;
            default: 
                j_2.a(view, it);
                break;
        }
    }
}
