package com.fenritra.drugs.ocr;

public interface OcrImagePreviewFragment_GeneratedInjector {

    /**
     * generatedComponent() is cast to this type, so the component must implement it.
     */
    void injectOcrImagePreviewFragment(OcrImagePreviewFragment ocrImagePreviewFragment);
}
