/*
 * Assembles the SubscriptionHandlingModel from the user repository, the purchasing repository and
 * an EntitlementAccessModel. create() stores three raw providers. get() resolves them in order,
 * casts them and calls the static providesSubscriptionHandling, which delegates to FreemiumModule
 * and rejects a null result. The EntitlementAccessModel input is the type that
 * FreemiumModule_ProvidesEntitlementAccessFactory supplies.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.data.repository.UserRepository;

public final class FreemiumModule_ProvidesSubscriptionHandlingFactory implements Factory {
  /**
   * These are raw Provider fields, so the casts in get() are the only type check and each provider
   * must yield the type its name states.
   */
  private final Provider userRepositoryProvider;

  private final Provider purchasingRepositoryProvider;

  private final Provider entitlementAccessModelProvider;

  @Override
  public SubscriptionHandlingModel get() {
    // Resolves all three providers on each call and caches nothing, so repeated get() calls reach
    // the module repeatedly.
    return providesSubscriptionHandling((UserRepository) userRepositoryProvider.get(), (PurchasingRepository) purchasingRepositoryProvider.get(), (EntitlementAccessModel) entitlementAccessModelProvider.get());
  }

  private FreemiumModule_ProvidesSubscriptionHandlingFactory(
      Provider userRepositoryProvider,
      Provider purchasingRepositoryProvider,
      Provider entitlementAccessModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
    this.entitlementAccessModelProvider = entitlementAccessModelProvider;
  }

  /**
   * Argument order must match the constructor. All three parameters share the Provider
   * type, so a swap shows up only as ClassCastException in get().
   */
  public static FreemiumModule_ProvidesSubscriptionHandlingFactory create(
      Provider userRepositoryProvider,
      Provider purchasingRepositoryProvider,
      Provider entitlementAccessModelProvider) {
    return new FreemiumModule_ProvidesSubscriptionHandlingFactory(userRepositoryProvider, purchasingRepositoryProvider, entitlementAccessModelProvider);
  }

  public static SubscriptionHandlingModel providesSubscriptionHandling(
      UserRepository userRepository, PurchasingRepository purchasingRepository,
      EntitlementAccessModel entitlementAccessModel) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so callers can rely
    // on getting a non-null model.
    SubscriptionHandlingModel model = FreemiumModule.INSTANCE.providesSubscriptionHandling(userRepository, purchasingRepository, entitlementAccessModel);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
