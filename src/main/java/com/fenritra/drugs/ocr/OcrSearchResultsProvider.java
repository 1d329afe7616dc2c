/*
 * Wraps one of two adapter-building helpers of OcrSearchResultsFragment as a no-argument function,
 * picked by id.
 */
package com.fenritra.drugs.ocr;

import kotlin.jvm.functions.Function0;

public final class OcrSearchResultsProvider implements Function0 {
    public final int id;
    public final OcrSearchResultsFragment fragment;

    public OcrSearchResultsProvider(OcrSearchResultsFragment ocrSearchResultsFragment, int i) {
        this.id = i;
        this.fragment = ocrSearchResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return OcrSearchResultsFragment.createAdapter$lambda$5(this.fragment);
            // Every id except 0, not just 1, runs the createAdapter$lambda$8 helper.
            default:
                return OcrSearchResultsFragment.createAdapter$lambda$8(this.fragment);
        }
    }
}
