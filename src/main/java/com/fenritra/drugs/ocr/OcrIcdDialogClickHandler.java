/*
 * Adapts a two-argument Kotlin function to the ICD dialog's dismiss handler by casting the dialog
 * and the Integer and forwarding both.
 */
package com.fenritra.drugs.ocr;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class OcrIcdDialogClickHandler implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return OcrSearchResultsFragment.OnIcdClickListener.onDialogDismiss$lambda$0((DialogInterface) obj, (Integer) obj2);
    }
}
