/*
 * Registers UpdatedSmpcsViewModel with Hilt through two modules: BindsModule, in the view model
 * component, puts the view model's Factory into the assisted map under the class key, and
 * KeyModule, in the activity-retained component, adds the class to the key set with the value
 * true. The outer class only groups them, and its private constructor prevents instances.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdatedSmpcsViewModel_HiltModules {
    private UpdatedSmpcsViewModel_HiltModules() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(UpdatedSmpcsViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(UpdatedSmpcsViewModel.Factory factory);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(UpdatedSmpcsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
