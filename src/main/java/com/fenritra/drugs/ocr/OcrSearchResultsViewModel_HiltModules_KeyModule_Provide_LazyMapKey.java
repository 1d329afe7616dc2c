/*
 * Keeps the view model's class name as the lazy key for KeyModule.provide.
 */
package com.fenritra.drugs.ocr;

public final class OcrSearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenritra.drugs.ocr.OcrSearchResultsViewModel";
    static OcrSearchResultsViewModel keepFieldType;
}
