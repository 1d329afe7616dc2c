/*
 * Keeps the view model's class name as the lazy key for BindsModule.binds.
 */
package com.fenritra.drugs.ocr;

public final class OcrSearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenritra.drugs.ocr.OcrSearchResultsViewModel";
    static OcrSearchResultsViewModel keepFieldType;
}
