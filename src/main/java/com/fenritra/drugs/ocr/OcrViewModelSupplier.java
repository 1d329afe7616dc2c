/*
 * Wraps one of six OcrViewModel return-to-preview helpers as a no-argument function, so one class
 * serves the plain return and its failure, not-found, general-error, unauthorised and timeout
 * variants.
 */
package com.fenritra.drugs.ocr;

import kotlin.jvm.functions.Function0;

public final class OcrViewModelSupplier implements Function0 {
    public final int id;
    public final OcrViewModel viewModel;

    public OcrViewModelSupplier(OcrViewModel ocrViewModel, int i) {
        this.id = i;
        this.viewModel = ocrViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return OcrViewModel.returnToPreview$lambda$6(this.viewModel);
            case 1:
                return OcrViewModel.returnToPreviewOnFailure$lambda$4(this.viewModel);
            case 2:
                return OcrViewModel.returnToPreviewOnNotFound$lambda$5(this.viewModel);
            case 3:
                return OcrViewModel.returnToPreviewOnGeneralError$lambda$7(this.viewModel);
            case 4:
                return OcrViewModel.returnToPreviewOnUnauthorised$lambda$8(this.viewModel);
            // Any id other than 0 to 4 runs the timeout variant, so an unmatched id does not
            // throw.
            default:
                return OcrViewModel.returnToPreviewOnTimeout$lambda$9(this.viewModel);
        }
    }
}
