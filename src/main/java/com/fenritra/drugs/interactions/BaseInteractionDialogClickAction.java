/*
 * Dialog button callback that dismisses the OCR result dialog with the given button index and
 * returns Unit, so it fits a Function2 slot that must produce a value.
 */
package com.fenritra.drugs.interactions;

import kotlin.Unit;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class BaseInteractionDialogClickAction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BaseInteractionFragment.dismissOcrResultDialog((DialogInterface) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}
