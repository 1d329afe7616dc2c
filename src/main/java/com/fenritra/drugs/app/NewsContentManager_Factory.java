/*
 * Supplies NewsContentManager instances to Dagger. It keeps a Provider for each of the ten
 * constructor dependencies, resolves all of them on every get(), then calls the constructor
 * through newInstance. Nothing is cached here, so repeated get() calls return separate managers
 * unless the component wraps this factory in a scope.
 */
package com.fenritra.drugs.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.data.repository.NewsRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsContentManager_Factory implements Factory<NewsContentManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<CmeRepository> cmeRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ToolsManager> toolsManagerProvider;

  /**
   * Despite its name, this field holds a Provider wrapping the AdContentProvider, not the
   * AdContentProvider itself. get() unwraps it with adContentProvider.get() when building the
   * manager.
   */
  private final Provider<AdContentProvider> adContentProvider;

  private final Provider<PromotionManager> promotionManagerProvider;

  private final Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  private final Provider<RecentDrugsManager> recentDrugsManagerProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  /**
   * Private constructor reached only through create. It stores the ten providers and resolves none
   * of them.
   */
  private NewsContentManager_Factory(Provider<Context> contextProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<CmeRepository> cmeRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolsManager> toolsManagerProvider,
      Provider<AdContentProvider> adContentProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.contextProvider = contextProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.cmeRepositoryProvider = cmeRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.toolsManagerProvider = toolsManagerProvider;
    this.adContentProvider = adContentProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.recentDrugsManagerProvider = recentDrugsManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public NewsContentManager get() {
    // Arguments are resolved left to right in constructor order. A provider that throws stops the
    // rest, and no NewsContentManager is made. The resolved values go straight to newInstance.
    return newInstance(contextProvider.get(), newsRepositoryProvider.get(), cmeRepositoryProvider.get(), preferencesProvider.get(), toolsManagerProvider.get(), adContentProvider.get(), promotionManagerProvider.get(), favoriteDrugsManagerProvider.get(), recentDrugsManagerProvider.get(), configCatWrapperProvider.get());
  }

  /**
   * Called when the component wires this factory; it only wraps the providers.
   */
  public static NewsContentManager_Factory create(Provider<Context> contextProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<CmeRepository> cmeRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolsManager> toolsManagerProvider,
      Provider<AdContentProvider> adContentProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new NewsContentManager_Factory(contextProvider, newsRepositoryProvider, cmeRepositoryProvider, preferencesProvider, toolsManagerProvider, adContentProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, configCatWrapperProvider);
  }

  /**
   * Usable with already-resolved dependencies and shared with get(), so both paths call the same
   * ten-argument constructor in the same parameter order.
   */
  public static NewsContentManager newInstance(Context context, NewsRepository newsRepository,
      CmeRepository cmeRepository, SharedPreferences preferences, ToolsManager toolsManager,
      AdContentProvider adContentProvider, PromotionManager promotionManager,
      FavoriteDrugsManager favoriteDrugsManager, RecentDrugsManager recentDrugsManager,
      ConfigCatWrapper configCatWrapper) {
    return new NewsContentManager(context, newsRepository, cmeRepository, preferences, toolsManager, adContentProvider, promotionManager, favoriteDrugsManager, recentDrugsManager, configCatWrapper);
  }
}
