/*
 * Holds two Dagger modules that register OcrSearchResultsViewModel with Hilt's view model maps.
 * BindsModule, installed in the view model component, puts the view model into a map keyed lazily
 * by its class. KeyModule, installed in the activity-retained component, adds the same class key,
 * with the value true, to the key set.
 */
package com.fenritra.drugs.ocr;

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

public final class OcrSearchResultsViewModel_HiltModules {
    /**
     * Private constructor: the class only groups the nested modules and is never instantiated.
     */
    private OcrSearchResultsViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OcrSearchResultsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OcrSearchResultsViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OcrSearchResultsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
