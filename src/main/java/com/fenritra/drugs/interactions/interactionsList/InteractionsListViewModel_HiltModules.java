/*
 * Registers InteractionsListViewModel for view model lookup in two halves. KeyModule, installed in
 * the activity-retained component, declares the class as a key. BindsModule, installed in the view
 * model component, maps the same key to the instance as a ViewModel. Both key on
 * InteractionsListViewModel, so renaming or moving that class needs both annotations changed
 * together.
 */
package com.fenritra.drugs.interactions.interactionsList;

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

public final class InteractionsListViewModel_HiltModules {
  private InteractionsListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InteractionsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key entry carries meaning; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InteractionsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InteractionsListViewModel vm);
  }
}
