package com.fenritra.drugs.newDrugDetails.drugChanges;

import androidx.lifecycle.ViewModel;

public final class DrugsWithUpdatedSmpcsViewModel_HiltModules {

    /**
     * This exposes the view model as a plain ViewModel, so it can be bound under its class key.
     */
    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DrugsWithUpdatedSmpcsViewModel drugsWithUpdatedSmpcsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * This always returns true. KeyModule_ProvideFactory hands out the same value.
         */
        public static boolean provide() {
            return true;
        }
    }

    private DrugsWithUpdatedSmpcsViewModel_HiltModules() {
    }
}
