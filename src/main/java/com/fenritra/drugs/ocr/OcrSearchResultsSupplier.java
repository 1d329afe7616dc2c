/*
 * Defers one of two adapter callbacks of OcrSearchResultsFragment that need a string, capturing
 * the fragment and the text at construction and picking the helper by id.
 */
package com.fenritra.drugs.ocr;

import kotlin.jvm.functions.Function0;

public final class OcrSearchResultsSupplier implements Function0 {
    public final int id;
    public final OcrSearchResultsFragment fragment;
    public final String text;

    public OcrSearchResultsSupplier(OcrSearchResultsFragment ocrSearchResultsFragment, String str, int i) {
        this.id = i;
        this.fragment = ocrSearchResultsFragment;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return OcrSearchResultsFragment.createAdapter$lambda$6(this.fragment, this.text);
            // Any id other than 0 selects createAdapter$lambda$7 and passes it the same captured
            // text.
            default:
                return OcrSearchResultsFragment.createAdapter$lambda$7(this.fragment, this.text);
        }
    }
}
