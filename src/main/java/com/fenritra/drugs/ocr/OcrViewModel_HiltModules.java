package com.fenritra.drugs.ocr;

import androidx.lifecycle.ViewModel;

public final class OcrViewModel_HiltModules {
    private OcrViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding of OcrViewModel as a ViewModel. It carries no logic.
         */
        public abstract ViewModel binds(OcrViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
