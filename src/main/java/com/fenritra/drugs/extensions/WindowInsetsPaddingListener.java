/*
 * Adapts four ViewExtensionsKt functions to the u_2 interface, whose r method receives a view and
 * a B0_2 value. The four booleans fixed at construction are passed through unchanged with them,
 * and caseIndex picks the function: 0 navigationBarsInsetsListener, 1
 * navigationMarginInsetsListener, 2 systemBarsMarginInsetsListener, anything else
 * systemBarsInsetsListener.
 */
package com.fenritra.drugs.extensions;

import O1.B0_2;
import O1.u_2;

import android.view.View;

public final class WindowInsetsPaddingListener implements u_2 {
    public final int caseIndex;
    public final boolean applyBottom;
    public final boolean applyLeft;
    public final boolean applyRight;
    public final boolean applyTop;

    /**
     * Flag order is left, top, right, bottom, then caseIndex; since all four flags are booleans, a
     * misordered call still compiles.
     */
    public WindowInsetsPaddingListener(boolean applyLeft, boolean applyTop, boolean applyRight, boolean applyBottom, int caseIndex) {
        this.caseIndex = caseIndex;
        this.applyLeft = applyLeft;
        this.applyTop = applyTop;
        this.applyRight = applyRight;
        this.applyBottom = applyBottom;
    }

    @Override
    public final B0_2 r(View view, B0_2 insets) {
        switch (this.caseIndex) {
            case 0:
                return ViewExtensionsKt.navigationBarsInsetsListener(this.applyLeft, this.applyTop, this.applyRight, this.applyBottom, view, insets);
            case 1:
                return ViewExtensionsKt.navigationMarginInsetsListener(this.applyLeft, this.applyTop, this.applyRight, this.applyBottom, view, insets);
            case 2:
                return ViewExtensionsKt.systemBarsMarginInsetsListener(this.applyLeft, this.applyTop, this.applyRight, this.applyBottom, view, insets);
            default:
                return ViewExtensionsKt.systemBarsInsetsListener(this.applyLeft, this.applyTop, this.applyRight, this.applyBottom, view, insets);
        }
    }
}
