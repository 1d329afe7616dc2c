/*
 * One-argument callback that routes values to NewsFragment by id: OCR results for ids 0 and 1,
 * error strings from the preliminary check, download, extraction and extraction clean-up for ids 2
 * to 5, and feed sections otherwise. It returns whatever the chosen handler returns.
 */
package com.fenritra.drugs.fragments;

import com.fenritra.drugs.ocr.OcrResult;

import kotlin.jvm.functions.Function1;

public final class NewsFragmentResultFunction implements Function1 {
    public final int id;
    public final NewsFragment fragment;

    public NewsFragmentResultFunction(NewsFragment newsFragment, int i) {
        this.id = i;
        this.fragment = newsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on the id: OcrResult for 0 and 1, String for 2 to 5, and
        // d8.f_2 otherwise. A mismatched value throws ClassCastException, while null passes the
        // cast and reaches the handler.
        switch (this.id) {
            case 0:
                return NewsFragment.onOcrResultReceived(this.fragment, (OcrResult) obj);
            case 1:
                return NewsFragment.onOcrWidgetResultReceived(this.fragment, (OcrResult) obj);
            case 2:
                return NewsFragment.onPreliminaryCheckError(this.fragment, (String) obj);
            case 3:
                return NewsFragment.onDownloadError(this.fragment, (String) obj);
            case 4:
                return NewsFragment.onExtractionError(this.fragment, (String) obj);
            case 5:
                return NewsFragment.onExtractionCleanUpError(this.fragment, (String) obj);
            case 6:
                return NewsFragment.applyFeedSection(this.fragment, (d8.f_2) obj);
            default:
                // Id 7, any larger id and any negative id all land here.
                return NewsFragment.applyFeedAndScrollToTop(this.fragment, (d8.f_2) obj);
        }
    }
}
