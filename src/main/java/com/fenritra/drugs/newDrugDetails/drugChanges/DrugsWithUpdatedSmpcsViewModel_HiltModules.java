/*
 * Registers DrugsWithUpdatedSmpcsViewModel with Hilt's view model machinery through two modules.
 * BindsModule, in the view model component, puts the view model into a ViewModel map keyed lazily
 * by its class. KeyModule, in the activity-retained component, adds the same class key with the
 * value true to the key set. Both entries are needed for the class to be resolvable as a Hilt view
 * model.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class DrugsWithUpdatedSmpcsViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(DrugsWithUpdatedSmpcsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(DrugsWithUpdatedSmpcsViewModel drugsWithUpdatedSmpcsViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The value true is only a marker: the key set records that the class is present, and the
         * boolean carries no further meaning.
         */
        @Provides
        @IntoMap
        @LazyClassKey(DrugsWithUpdatedSmpcsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private DrugsWithUpdatedSmpcsViewModel_HiltModules() {
    }
}
