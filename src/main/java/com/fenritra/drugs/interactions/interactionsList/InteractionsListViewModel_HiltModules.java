package com.fenritra.drugs.interactions.interactionsList;

import androidx.lifecycle.ViewModel;

public final class InteractionsListViewModel_HiltModules {
  private InteractionsListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value carries no other information.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes the view model as a ViewModel.
     */
    public abstract ViewModel binds(InteractionsListViewModel vm);
  }
}
