package com.fenritra.drugs.ocr;

public interface OcrSearchResultsFragment_GeneratedInjector {

    /**
     * inject() casts generatedComponent() to this interface, so the component must implement it.
     */
    void injectOcrSearchResultsFragment(OcrSearchResultsFragment ocrSearchResultsFragment);
}
