package com.fenritra.drugs.interactions;

import com.fenritra.drugs.ocr.OcrResult;

import kotlin.jvm.functions.Function1;

import x2.o_2;

/**
 * Callback whose argument type is set by id.
 */
public final class BaseInteractionFragmentResultFunction implements Function1 {
    public final int id;
    public final BaseInteractionFragment fragment;

    public BaseInteractionFragmentResultFunction(BaseInteractionFragment baseInteractionFragment, int i) {
        this.id = i;
        this.fragment = baseInteractionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // id 0 needs an o_2 load state. Any other id needs an OcrResult, so a mismatch throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return BaseInteractionFragment.onSearchLoadStateChanged(this.fragment, (o_2) obj);
            default:
                return BaseInteractionFragment.handleLaunchedOcrResult(this.fragment, (OcrResult) obj);
        }
    }
}
