/*
 * Hilt module that wires DrugRepositoryImpl from Context, AnalyticsUtil, DrugsApiDataSource,
 * DrugsLocalDataSource, AtcLocalDataSource, DatabaseHelperWrapper and the favorite and recent drug
 * DAOs. The result is application-scoped and exposed as DrugRepository.
 * FavoriteRecentManagerModule passes that one instance to both the favorite and the recent drugs
 * manager, so any change to this constructor call affects all three users.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dao.FavoriteDrugsDao
import com.fenritra.drugs.data.dao.RecentDrugsDao
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.DrugRepositoryImpl
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource
import com.fenritra.drugs.utils.AnalyticsUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DrugSearchModule {

    /**
     * Despite the name, this supplies the app-wide DrugRepository.
     */
    @Provides
    @Singleton
    fun provideDrugSearchApi(
        context: Context,
        analyticsUtil: AnalyticsUtil,
        drugsApiDataSource: DrugsApiDataSource,
        drugsLocalDataSource: DrugsLocalDataSource,
        atcLocalDataSource: AtcLocalDataSource,
        databaseHelperWrapper: DatabaseHelperWrapper,
        favoriteDrugsDao: FavoriteDrugsDao,
        recentDrugsDao: RecentDrugsDao,
    ): DrugRepository = DrugRepositoryImpl(
        context,
        analyticsUtil,
        drugsApiDataSource,
        drugsLocalDataSource,
        atcLocalDataSource,
        databaseHelperWrapper,
        favoriteDrugsDao,
        recentDrugsDao
    )
}
