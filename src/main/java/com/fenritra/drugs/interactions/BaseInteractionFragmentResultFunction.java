/*
 * One-argument callback for BaseInteractionFragment that, depending on id, either reports paging
 * load-state changes for the search list or handles an OCR result that was launched.
 */
package com.fenritra.drugs.interactions;

import kotlin.Unit;

import com.fenritra.drugs.ocr.OcrResult;

import kotlin.jvm.functions.Function1;

import androidx.paging.CombinedLoadStates;

public final class BaseInteractionFragmentResultFunction implements Function1 {
    public final int id;
    public final BaseInteractionFragment fragment;

    public BaseInteractionFragmentResultFunction(BaseInteractionFragment baseInteractionFragment, int i) {
        this.id = i;
        this.fragment = baseInteractionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // id 0 needs the CombinedLoadStates. Any other id needs an OcrResult, so a mismatch throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                BaseInteractionFragment.onSearchLoadStateChanged(this.fragment, (CombinedLoadStates) obj);
                // Both branches discard any handler result and return Unit, so the callback fits a
                // Kotlin lambda type that returns Unit.
                return Unit.INSTANCE;
            default:
                BaseInteractionFragment.handleLaunchedOcrResult(this.fragment, (OcrResult) obj);
                return Unit.INSTANCE;
        }
    }
}
