package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

/**
 * Supplies a ToolsManager from seven dependencies, including a FavoriteToolsManger and a CoroutineDispatcher value
 * held in ioDispatcherProvider. All seven are read through their fields each time get() runs.
 */
public final class ToolManagerModule_ProvidesToolsManagerFactory implements Factory {
    private final Provider addRemoveFavoritesUseCaseProvider;
    private final Provider analyticsUtilProvider;
    private final Provider contextProvider;
    private final Provider ioDispatcherProvider;
    private final Provider fenritraAnalyticsDataSourceProvider;
    private final Provider favoriteToolsMangerProvider;
    private final Provider toolRepositoryProvider;

    /**
     * All seven parameters are Provider, so passing them in the wrong order still compiles and surfaces
     * only as a ClassCastException in get(). Keep the order identical in create, this constructor
     * and get().
     */
    private ToolManagerModule_ProvidesToolsManagerFactory(Provider contextProvider, Provider toolRepositoryProvider, Provider fenritraAnalyticsDataSourceProvider, Provider analyticsUtilProvider, Provider favoriteToolsMangerProvider, Provider addRemoveFavoritesUseCaseProvider, Provider ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.toolRepositoryProvider = toolRepositoryProvider;
        this.fenritraAnalyticsDataSourceProvider = fenritraAnalyticsDataSourceProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
        this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static ToolManagerModule_ProvidesToolsManagerFactory create(Provider contextProvider, Provider toolRepositoryProvider, Provider fenritraAnalyticsDataSourceProvider, Provider analyticsUtilProvider, Provider favoriteToolsMangerProvider, Provider addRemoveFavoritesUseCaseProvider, Provider ioDispatcherProvider) {
        return new ToolManagerModule_ProvidesToolsManagerFactory(contextProvider, toolRepositoryProvider, fenritraAnalyticsDataSourceProvider, analyticsUtilProvider, favoriteToolsMangerProvider, addRemoveFavoritesUseCaseProvider, ioDispatcherProvider);
    }

    /**
     * The last parameter is typed CoroutineDispatcher and receives the value from ioDispatcherProvider. The module
     * call gets all seven arguments in this order.
     */
    public static ToolsManager providesToolsManager(Context context, ToolRepository toolRepository, FenritraAnalyticsDataSource fenritraAnalyticsDataSource, AnalyticsUtil analyticsUtil, FavoriteToolsManger favoriteToolsManger, AddRemoveFavoritesUseCase addRemoveFavoritesUseCase, CoroutineDispatcher coroutineDispatcher) {
        ToolsManager providesToolsManager = ToolManagerModule.INSTANCE.providesToolsManager(context, toolRepository, fenritraAnalyticsDataSource, analyticsUtil, favoriteToolsManger, addRemoveFavoritesUseCase, coroutineDispatcher);
        Preconditions.checkNotNullFromProvides(providesToolsManager);
        return providesToolsManager;
    }

    @Override // dagger.internal.Factory
    public ToolsManager get() {
        // Arguments are evaluated left to right, so the context is resolved first and the CoroutineDispatcher
        // value last.
        return providesToolsManager((Context) this.contextProvider.get(), (ToolRepository) this.toolRepositoryProvider.get(), (FenritraAnalyticsDataSource) this.fenritraAnalyticsDataSourceProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (FavoriteToolsManger) this.favoriteToolsMangerProvider.get(), (AddRemoveFavoritesUseCase) this.addRemoveFavoritesUseCaseProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
