/*
 * Builds PerCountryBasicDrugInfoImpl for Dagger from six providers: context, country manager,
 * per-country rules, tools manager, ad model and ConfigCatWrapper. create stores them, get
 * resolves each and passes them to newInstance, and newInstance calls the constructor directly.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import dagger.internal.Provider;
import dagger.internal.Factory;

import android.content.Context;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.model.impl.AdModel;
import com.fenritra.drugs.newDrugDetails.PerCountryRules;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryBasicDrugInfoImpl_Factory implements Factory {
  /**
   * Each provider is raw, so its value is cast in get and a wrong type only shows up there as
   * ClassCastException.
   */
  private final Provider contextProvider;

  private final Provider countryManagerProvider;

  private final Provider perCountryRulesProvider;

  private final Provider toolsManagerProvider;

  private final Provider adModelProvider;

  private final Provider configCatWrapperProvider;

  /**
   * Private, so create is the only way in. Parameters are positional, and reordering them would
   * still compile while breaking the casts in get.
   */
  private PerCountryBasicDrugInfoImpl_Factory(Provider contextProvider,
      Provider countryManagerProvider,
      Provider perCountryRulesProvider,
      Provider toolsManagerProvider, Provider adModelProvider,
      Provider configCatWrapperProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.perCountryRulesProvider = perCountryRulesProvider;
    this.toolsManagerProvider = toolsManagerProvider;
    this.adModelProvider = adModelProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  /**
   * Asks each provider in constructor order on every call, so no instance is cached here.
   */
  @Override
  public PerCountryBasicDrugInfoImpl get() {
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get(), (PerCountryRules) perCountryRulesProvider.get(), (ToolsManager) toolsManagerProvider.get(), (AdModel) adModelProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  /**
   * Does no null checks; a null provider fails only on the first get.
   */
  public static PerCountryBasicDrugInfoImpl_Factory create(
      Provider contextProvider,
      Provider countryManagerProvider,
      Provider perCountryRulesProvider,
      Provider toolsManagerProvider, Provider adModelProvider,
      Provider configCatWrapperProvider) {
    return new PerCountryBasicDrugInfoImpl_Factory(contextProvider, countryManagerProvider, perCountryRulesProvider, toolsManagerProvider, adModelProvider, configCatWrapperProvider);
  }

  /**
   * Builds the instance from already-resolved values, bypassing the providers entirely.
   */
  public static PerCountryBasicDrugInfoImpl newInstance(Context context,
      CountryManager countryManager, PerCountryRules perCountryRules, ToolsManager toolsManager,
      AdModel adModel, ConfigCatWrapper configCatWrapper) {
    return new PerCountryBasicDrugInfoImpl(context, countryManager, perCountryRules, toolsManager, adModel, configCatWrapper);
  }
}
