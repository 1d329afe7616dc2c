/*
 * Adapts OcrViewModel search-result handlers to a one-argument function. invoke casts its argument
 * to UseCaseResult and passes it, with the captured view model and callback, to the handler picked
 * by id.
 */
package com.fenritra.drugs.ocr;

import com.fenritra.drugs.useCases.UseCaseResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OcrViewModelResultHandler implements Function1 {
    public final int id;
    public final Function0 callback;
    public final OcrViewModel viewModel;

    public OcrViewModelResultHandler(OcrViewModel ocrViewModel, Function0 function0, int i) {
        this.id = i;
        this.viewModel = ocrViewModel;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return OcrViewModel.onInteractionsSearchResult$lambda$2(this.viewModel, this.callback, (UseCaseResult) obj);
            case 1:
                return OcrViewModel.onIcdSearchResult$lambda$1(this.viewModel, this.callback, (UseCaseResult) obj);
            // Ids 0 and 1 map to interactions and ICD results, and every other id is handled as a
            // drug search result.
            default:
                return OcrViewModel.onDrugSearchResult$lambda$0(this.viewModel, this.callback, (UseCaseResult) obj);
        }
    }
}
