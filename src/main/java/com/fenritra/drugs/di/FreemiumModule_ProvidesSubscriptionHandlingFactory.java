package com.fenritra.drugs.di;

import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.data.repository.UserRepository;

import checks.ProvisionChecks;

import inject.DependencyProvider;

/**
 * Combines the user, purchasing and entitlement dependencies into a SubscriptionHandlingModel
 * through FreemiumModule.
 */
public final class FreemiumModule_ProvidesSubscriptionHandlingFactory implements DependencyProvider {
  private final DependencyProvider userRepositoryProvider;

  private final DependencyProvider purchasingRepositoryProvider;

  private final DependencyProvider entitlementAccessModelProvider;

  @Override
  public SubscriptionHandlingModel get() {
    // Providers are called in parameter order. This factory keeps nothing between calls, so
    // whether this EntitlementAccessModel is the same one used elsewhere depends on its provider.
    return providesSubscriptionHandling((UserRepository) userRepositoryProvider.get(), (PurchasingRepository) purchasingRepositoryProvider.get(), (EntitlementAccessModel) entitlementAccessModelProvider.get());
  }

  private FreemiumModule_ProvidesSubscriptionHandlingFactory(
      DependencyProvider userRepositoryProvider,
      DependencyProvider purchasingRepositoryProvider,
      DependencyProvider entitlementAccessModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
    this.entitlementAccessModelProvider = entitlementAccessModelProvider;
  }

  /**
   * Argument order must match the constructor. All three parameters share the DependencyProvider
   * type, so a swap shows up only as ClassCastException in get().
   */
  public static FreemiumModule_ProvidesSubscriptionHandlingFactory create(
      DependencyProvider userRepositoryProvider,
      DependencyProvider purchasingRepositoryProvider,
      DependencyProvider entitlementAccessModelProvider) {
    return new FreemiumModule_ProvidesSubscriptionHandlingFactory(userRepositoryProvider, purchasingRepositoryProvider, entitlementAccessModelProvider);
  }

  public static SubscriptionHandlingModel providesSubscriptionHandling(
      UserRepository userRepository, PurchasingRepository purchasingRepository,
      EntitlementAccessModel entitlementAccessModel) {
    SubscriptionHandlingModel model = FreemiumModule.INSTANCE.providesSubscriptionHandling(userRepository, purchasingRepository, entitlementAccessModel);
    ProvisionChecks.checkProvided(model);
    return model;
  }
}
