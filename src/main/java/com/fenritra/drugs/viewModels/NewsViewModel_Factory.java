/*
 * Builds NewsViewModel for Dagger from an Application provider and a NewsContentManager provider,
 * which are kept from create() and read on each get().
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.app.NewsContentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewsContentManager> newsContentManagerProvider;

  private NewsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewsContentManager> newsContentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.newsContentManagerProvider = newsContentManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // Each call makes a fresh NewsViewModel. By Java's left-to-right argument order, the
    // Application is fetched first, then the NewsContentManager.
    return newInstance(applicationProvider.get(), newsContentManagerProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewsContentManager> newsContentManagerProvider) {
    return new NewsViewModel_Factory(applicationProvider, newsContentManagerProvider);
  }

  /**
   * Static path for building the view model from objects already in hand, with no providers
   * involved.
   */
  public static NewsViewModel newInstance(Application application,
      NewsContentManager newsContentManager) {
    return new NewsViewModel(application, newsContentManager);
  }
}
