package com.fenritra.drugs.di;

import Ob.y_2;

import android.content.Context;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

import ma.c_2;

/**
 * Supplies a ToolsManager from seven dependencies, including a FavoriteToolsManger and a y_2 value
 * held in ioDispatcherProvider. All seven are read through their fields each time get() runs.
 */
public final class ToolManagerModule_ProvidesToolsManagerFactory implements c_2 {
    private final c_2 addRemoveFavoritesUseCaseProvider;
    private final c_2 analyticsUtilProvider;
    private final c_2 contextProvider;
    private final c_2 ioDispatcherProvider;
    private final c_2 fenritraAnalyticsDataSourceProvider;
    private final c_2 favoriteToolsMangerProvider;
    private final c_2 toolRepositoryProvider;

    /**
     * All seven parameters are c_2, so passing them in the wrong order still compiles and surfaces
     * only as a ClassCastException in get(). Keep the order identical in create, this constructor
     * and get().
     */
    private ToolManagerModule_ProvidesToolsManagerFactory(c_2 contextProvider, c_2 toolRepositoryProvider, c_2 fenritraAnalyticsDataSourceProvider, c_2 analyticsUtilProvider, c_2 favoriteToolsMangerProvider, c_2 addRemoveFavoritesUseCaseProvider, c_2 ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.toolRepositoryProvider = toolRepositoryProvider;
        this.fenritraAnalyticsDataSourceProvider = fenritraAnalyticsDataSourceProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
        this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static ToolManagerModule_ProvidesToolsManagerFactory create(c_2 contextProvider, c_2 toolRepositoryProvider, c_2 fenritraAnalyticsDataSourceProvider, c_2 analyticsUtilProvider, c_2 favoriteToolsMangerProvider, c_2 addRemoveFavoritesUseCaseProvider, c_2 ioDispatcherProvider) {
        return new ToolManagerModule_ProvidesToolsManagerFactory(contextProvider, toolRepositoryProvider, fenritraAnalyticsDataSourceProvider, analyticsUtilProvider, favoriteToolsMangerProvider, addRemoveFavoritesUseCaseProvider, ioDispatcherProvider);
    }

    /**
     * The last parameter is typed y_2 and receives the value from ioDispatcherProvider. The module
     * call gets all seven arguments in this order.
     */
    public static ToolsManager providesToolsManager(Context context, ToolRepository toolRepository, FenritraAnalyticsDataSource fenritraAnalyticsDataSource, AnalyticsUtil analyticsUtil, FavoriteToolsManger favoriteToolsManger, AddRemoveFavoritesUseCase addRemoveFavoritesUseCase, y_2 coroutineDispatcher) {
        ToolsManager providesToolsManager = ToolManagerModule.INSTANCE.providesToolsManager(context, toolRepository, fenritraAnalyticsDataSource, analyticsUtil, favoriteToolsManger, addRemoveFavoritesUseCase, coroutineDispatcher);
        h6.c_2.c(providesToolsManager);
        return providesToolsManager;
    }

    @Override // ma.c_2
    public ToolsManager get() {
        // Arguments are evaluated left to right, so the context is resolved first and the y_2
        // value last.
        return providesToolsManager((Context) this.contextProvider.get(), (ToolRepository) this.toolRepositoryProvider.get(), (FenritraAnalyticsDataSource) this.fenritraAnalyticsDataSourceProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (FavoriteToolsManger) this.favoriteToolsMangerProvider.get(), (AddRemoveFavoritesUseCase) this.addRemoveFavoritesUseCaseProvider.get(), (y_2) this.ioDispatcherProvider.get());
    }
}
