/*
 * Packs one of two deferred calls into a single no-argument Kotlin function, and the id fixed by
 * each constructor chooses which one runs. Id 0 runs the OCR upload helper of
 * OcrImagePreviewFragment, and id 1 runs a helper in UpdatedSmpcsScreenKt. Both branches read the
 * same four fields and cast them back to the types their constructor stored.
 */
package com.fenritra.drugs.ocr;

import Ob.h0_2;

import Z.V0_2;

import com.fenritra.drugs.newDrugDetails.drugChanges.compose.UpdatedSmpcsScreenKt;

import kotlin.jvm.functions.Function0;

public final class OcrPreviewCallable implements Function0 {
    public final int id;
    public final Object receiver;
    public final String text;
    /**
     * Holds the fragment for id 0 and the second string for id 1, so the cast applied to it in
     * invoke() depends on id.
     */
    public final Object argument;
    public final Object extra;

    public OcrPreviewCallable(V0_2 composeParams, String str, String str2, String str3) {
        this.id = 1;
        this.receiver = composeParams;
        this.text = str;
        this.argument = str2;
        this.extra = str3;
    }

    public OcrPreviewCallable(h0_2 uploadScope, OcrImagePreviewFragment ocrImagePreviewFragment, String str, SearchType searchType) {
        this.id = 0;
        this.receiver = uploadScope;
        this.text = str;
        this.argument = ocrImagePreviewFragment;
        this.extra = searchType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                h0_2 uploadScope = (h0_2) this.receiver;
                OcrImagePreviewFragment ocrImagePreviewFragment = (OcrImagePreviewFragment) this.argument;
                SearchType searchType = (SearchType) this.extra;
                return OcrImagePreviewFragment.runOcrUpload$lambda$23(uploadScope, ocrImagePreviewFragment, this.text, searchType);
            // Any id other than 0 lands here, and only the V0_2 constructor sets that id.
            default:
                return UpdatedSmpcsScreenKt.UpdatedSmpcsView$lambda$5$lambda$4$lambda$3((V0_2) this.receiver, this.text, (String) this.argument, (String) this.extra);
        }
    }
}
