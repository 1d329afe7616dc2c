package com.fenritra.drugs.ocr;

import androidx.lifecycle.ViewModel;

public final class OcrSearchResultsViewModel_HiltModules {
    private OcrSearchResultsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding of OcrSearchResultsViewModel as a ViewModel. It has no body.
         */
        public abstract ViewModel binds(OcrSearchResultsViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true. The factory below boxes this value.
         */
        public static boolean provide() {
            return true;
        }
    }
}
