/*
 * Hilt module that assembles DrugDetailsAddToIcxViewModel from four interaction use cases and
 * AnalyticsUtil, passed to its constructor in the order they are declared. The module is installed
 * in SingletonComponent, but its provider has no scope, so every request builds a fresh view
 * model. The AnalyticsUtil handed to each one is still the singleton from AnalyticsModule, so all
 * of these view models report through the same analytics object.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DrugDetailsAddToIcxViewModelModule {

    /**
     * Unscoped: each drug details screen gets its own view model.
     */
    @Provides
    fun providesDrugDetailsAddToIcxViewModel(
        saveIxDrugUseCase: SaveIxDrugUseCase,
        removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
        getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
        isInteractionDrugSavedUseCase: IsInteractionDrugSavedUseCase,
        analyticsUtil: AnalyticsUtil,
    ): DrugDetailsAddToIcxViewModel = DrugDetailsAddToIcxViewModel(
        saveIxDrugUseCase,
        removeDrugByIxIdUseCase,
        getInteractionDrugFromRemoteByIxIdUseCase,
        isInteractionDrugSavedUseCase,
        analyticsUtil
    )
}
