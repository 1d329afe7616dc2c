/*
 * Zero-argument function that returns OcrImagePreviewFragment.onCreateView$lambda$4() when kind is
 * 0 and onCreateView$lambda$3() for any other kind.
 */
package com.fenritra.drugs.ocr;

import kotlin.jvm.functions.Function0;

public final class OcrImagePreviewSupplier implements Function0 {
    public final int kind;

    public OcrImagePreviewSupplier(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return OcrImagePreviewFragment.onCreateView$lambda$3();
            }
            case 0: 
        }
        return OcrImagePreviewFragment.onCreateView$lambda$4();
    }
}
