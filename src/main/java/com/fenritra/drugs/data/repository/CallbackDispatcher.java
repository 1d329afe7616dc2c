/*
 * Wraps one Kotlin Function1 so it can serve as a RevenueCat Callback and as the two other
 * interfaces this class implements. Each entry point forwards the stored callback plus its
 * argument to a static handler; only r consults id, while onActivityResult and onReceived ignore
 * it.
 */
package com.fenritra.drugs.data.repository;

import O1.B0_2;
import O1.u_2;

import android.view.View;

import com.fenritra.drugs.extensions.ViewExtensionsKt;
import com.fenritra.drugs.ocr.OcrActivity;
import com.fenritra.drugs.ocr.OcrResult;
import com.revenuecat.purchases.interfaces.Callback;

import h.b_2;

import kotlin.jvm.functions.Function1;

/* Adapts a Kotlin callback to the purchase, window-insets and activity-result listener interfaces. */
public final class CallbackDispatcher implements Callback, u_2, b_2 {
    public final int id;
    public final Function1 callback;

    public CallbackDispatcher(int id, Function1 function1) {
        this.id = id;
        this.callback = function1;
    }

    @Override
    public B0_2 r(View view, B0_2 insets) {
        int id = this.id;
        Function1 function1 = this.callback;
        // id 1 picks the status-bar listener and id 2 the gesture-navigation one; 0 or any other
        // value falls to the navigation-bar listener.
        switch (id) {
            case 1:
                return ViewExtensionsKt.statusBarInsetsListener(function1, view, insets);
            case 2:
                return ViewExtensionsKt.gestureNavigationInsetsListener(function1, view, insets);
            default:
                return ViewExtensionsKt.navigationBarInsetsListener(function1, view, insets);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        OcrActivity.Companion.deliverOcrResult(this.callback, (OcrResult) obj);
    }

    @Override
    public void onReceived(Object obj) {
        PurchasingRepositoryImpl.forwardCanSubscribe(this.callback, (Boolean) obj);
    }
}
