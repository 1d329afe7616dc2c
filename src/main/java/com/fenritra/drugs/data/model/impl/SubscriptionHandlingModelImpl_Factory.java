/*
 * Dagger factory for SubscriptionHandlingModelImpl. create stores providers for UserRepository,
 * PurchasingRepository and EntitlementAccessModel; get pulls one value from each, casts it from
 * the raw provider type, and passes them to newInstance, which calls the constructor in that same
 * order. newInstance can also be called directly with ready values, skipping the providers.
 */
package com.fenritra.drugs.data.model.impl;

import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionHandlingModelImpl_Factory implements Factory<SubscriptionHandlingModelImpl> {
  private final Provider userRepositoryProvider;

  private final Provider purchasingRepositoryProvider;

  private final Provider entitlementAccessModelProvider;

  // Private, so factories come only from create, which takes the providers in the same order.
  private SubscriptionHandlingModelImpl_Factory(Provider userRepositoryProvider,
      Provider purchasingRepositoryProvider,
      Provider entitlementAccessModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
    this.entitlementAccessModelProvider = entitlementAccessModelProvider;
  }

  @Override
  public SubscriptionHandlingModelImpl get() {
    // The providers are queried again on each call, so each get builds a new model from whatever
    // the providers return.
    return newInstance((UserRepository) userRepositoryProvider.get(),
        (PurchasingRepository) purchasingRepositoryProvider.get(),
        (EntitlementAccessModel) entitlementAccessModelProvider.get());
  }

  public static SubscriptionHandlingModelImpl_Factory create(
      Provider userRepositoryProvider,
      Provider purchasingRepositoryProvider,
      Provider entitlementAccessModelProvider) {
    return new SubscriptionHandlingModelImpl_Factory(userRepositoryProvider, purchasingRepositoryProvider, entitlementAccessModelProvider);
  }

  // Argument order must match the SubscriptionHandlingModelImpl constructor: user repository,
  // purchasing repository, entitlement model.
  public static SubscriptionHandlingModelImpl newInstance(UserRepository userRepository,
      PurchasingRepository purchasingRepository, EntitlementAccessModel entitlementAccessModel) {
    return new SubscriptionHandlingModelImpl(userRepository, purchasingRepository, entitlementAccessModel);
  }
}
