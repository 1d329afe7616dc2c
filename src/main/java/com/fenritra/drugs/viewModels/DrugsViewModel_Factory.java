/*
 * Creates DrugsViewModel instances for Dagger from six providers: application, drug repository, ad
 * content, favorite drugs, recent drugs and a ConfigCat wrapper. create() captures the providers
 * without calling them; get() then queries each one, casts the values and forwards them to
 * newInstance. Nothing is cached, so every get() returns a new view model.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

public final class DrugsViewModel_Factory implements Factory<DrugsViewModel> {
  private final Provider applicationProvider;

  private final Provider drugRepositoryProvider;

  /**
   * Holds the Provider whose get() returns the AdContentProvider; the value itself is fetched only
   * in get().
   */
  private final Provider adContentProvider;

  private final Provider favoriteDrugsManagerProvider;

  private final Provider recentDrugsManagerProvider;

  private final Provider configCatWrapperProvider;

  private DrugsViewModel_Factory(Provider applicationProvider,
      Provider drugRepositoryProvider,
      Provider adContentProvider,
      Provider favoriteDrugsManagerProvider,
      Provider recentDrugsManagerProvider,
      Provider configCatWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.adContentProvider = adContentProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.recentDrugsManagerProvider = recentDrugsManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public DrugsViewModel get() {
    // Values are fetched in parameter order; a wrong type from any provider throws
    // ClassCastException before DrugsViewModel is constructed.
    return newInstance((Application) applicationProvider.get(), (DrugRepository) drugRepositoryProvider.get(), (AdContentProvider) adContentProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (RecentDrugsManager) recentDrugsManagerProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  /**
   * Sole way to get a factory, as the constructor is private; arguments are positional, so their
   * order must follow the constructor's.
   */
  public static DrugsViewModel_Factory create(Provider applicationProvider,
      Provider drugRepositoryProvider,
      Provider adContentProvider,
      Provider favoriteDrugsManagerProvider,
      Provider recentDrugsManagerProvider,
      Provider configCatWrapperProvider) {
    return new DrugsViewModel_Factory(applicationProvider, drugRepositoryProvider, adContentProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, configCatWrapperProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers already holding all six
   * dependencies.
   */
  public static DrugsViewModel newInstance(Application application,
      DrugRepository drugRepository, AdContentProvider adContentProvider,
      FavoriteDrugsManager favoriteDrugsManager, RecentDrugsManager recentDrugsManager,
      ConfigCatWrapper configCatWrapper) {
    return new DrugsViewModel(application, drugRepository, adContentProvider, favoriteDrugsManager, recentDrugsManager, configCatWrapper);
  }
}
