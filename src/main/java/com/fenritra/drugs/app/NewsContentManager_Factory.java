package com.fenritra.drugs.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.data.repository.NewsRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

import ma.c_2;

/**
 * Builds NewsContentManager from ten providers. The providers are only stored, so nothing is
 * created until get() runs. Each call to get() builds a new NewsContentManager, so the factory
 * itself never shares an instance.
 */
public final class NewsContentManager_Factory implements c_2<NewsContentManager> {
  private final c_2<Context> contextProvider;

  private final c_2<NewsRepository> newsRepositoryProvider;

  private final c_2<CmeRepository> cmeRepositoryProvider;

  private final c_2<SharedPreferences> preferencesProvider;

  private final c_2<ToolsManager> toolsManagerProvider;

  private final c_2<AdContentProvider> adContentProvider;

  private final c_2<PromotionManager> promotionManagerProvider;

  private final c_2<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  private final c_2<RecentDrugsManager> recentDrugsManagerProvider;

  private final c_2<ConfigCatWrapper> configCatWrapperProvider;

  /**
   * The constructor is private, which makes create() the only way to obtain a factory.
   */
  private NewsContentManager_Factory(c_2<Context> contextProvider,
      c_2<NewsRepository> newsRepositoryProvider,
      c_2<CmeRepository> cmeRepositoryProvider,
      c_2<SharedPreferences> preferencesProvider,
      c_2<ToolsManager> toolsManagerProvider,
      c_2<AdContentProvider> adContentProvider,
      c_2<PromotionManager> promotionManagerProvider,
      c_2<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      c_2<RecentDrugsManager> recentDrugsManagerProvider,
      c_2<ConfigCatWrapper> configCatWrapperProvider) {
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
    // All ten providers are resolved in constructor parameter order on every call. If any provider
    // throws, construction is skipped.
    return newInstance(contextProvider.get(), newsRepositoryProvider.get(), cmeRepositoryProvider.get(), preferencesProvider.get(), toolsManagerProvider.get(), adContentProvider.get(), promotionManagerProvider.get(), favoriteDrugsManagerProvider.get(), recentDrugsManagerProvider.get(), configCatWrapperProvider.get());
  }

  public static NewsContentManager_Factory create(c_2<Context> contextProvider,
      c_2<NewsRepository> newsRepositoryProvider,
      c_2<CmeRepository> cmeRepositoryProvider,
      c_2<SharedPreferences> preferencesProvider,
      c_2<ToolsManager> toolsManagerProvider,
      c_2<AdContentProvider> adContentProvider,
      c_2<PromotionManager> promotionManagerProvider,
      c_2<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      c_2<RecentDrugsManager> recentDrugsManagerProvider,
      c_2<ConfigCatWrapper> configCatWrapperProvider) {
    return new NewsContentManager_Factory(contextProvider, newsRepositoryProvider, cmeRepositoryProvider, preferencesProvider, toolsManagerProvider, adContentProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, configCatWrapperProvider);
  }

  /**
   * Builds the object directly from dependencies already in hand, without going through any
   * provider.
   */
  public static NewsContentManager newInstance(Context context, NewsRepository newsRepository,
      CmeRepository cmeRepository, SharedPreferences preferences, ToolsManager toolsManager,
      AdContentProvider adContentProvider, PromotionManager promotionManager,
      FavoriteDrugsManager favoriteDrugsManager, RecentDrugsManager recentDrugsManager,
      ConfigCatWrapper configCatWrapper) {
    return new NewsContentManager(context, newsRepository, cmeRepository, preferences, toolsManager, adContentProvider, promotionManager, favoriteDrugsManager, recentDrugsManager, configCatWrapper);
  }
}
