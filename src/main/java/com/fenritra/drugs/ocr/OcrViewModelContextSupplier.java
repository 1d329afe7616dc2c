/*
 * Defers one of three OcrViewModel retry-upload helpers as a no-argument function. The view model,
 * context and search type are captured at construction, and the id picks the helper.
 */
package com.fenritra.drugs.ocr;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class OcrViewModelContextSupplier implements Function0 {
    public final int id;
    public final Context context;
    public final SearchType searchType;
    public final OcrViewModel viewModel;

    public OcrViewModelContextSupplier(OcrViewModel ocrViewModel, Context context, SearchType searchType, int i) {
        this.id = i;
        this.viewModel = ocrViewModel;
        this.context = context;
        this.searchType = searchType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return OcrViewModel.retryUploadIc$lambda$21(this.viewModel, this.context, this.searchType);
            case 1:
                return OcrViewModel.retryUploadDrugs$lambda$18(this.viewModel, this.context, this.searchType);
            // Ids 0 and 1 select the Ic and drugs retries, and any other value, including 2,
            // retries the ICD upload.
            default:
                return OcrViewModel.retryUploadIcd$lambda$23(this.viewModel, this.context, this.searchType);
        }
    }
}
