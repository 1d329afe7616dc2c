/*
 * Factory for KeyModule's constant boolean, shared as a single instance held by InstanceHolder.
 * get() boxes the value of KeyModule.provide(), which returns true.
 */
package com.fenritra.drugs.ocr;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OcrSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static OcrSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OcrSearchResultsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    /**
     * Because INSTANCE sits in a nested holder, the JVM creates it the first time create() touches
     * InstanceHolder.
     */
    public static final class InstanceHolder {
        static final OcrSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OcrSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
