/*
 * Tells Hilt how to build six drug-details use cases. Each provider takes the same two
 * dependencies from the graph, DrugRepository and ConfigCatWrapper. It passes them to the use case
 * constructor in that order. Adding a constructor parameter to any of these use cases means
 * updating its provider here.
 */
package com.fenritra.drugs.newDrugDetails.di

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.newDrugDetails.drugChanges.GetDrugSmpcsRecentChangesUseCase
import com.fenritra.drugs.newDrugDetails.drugChanges.GetDrugsWithRecentChangesUseCase
import com.fenritra.drugs.newDrugDetails.packagings.GetRemotePackagingsUseCase
import com.fenritra.drugs.newDrugDetails.parallels.GetRemoteParallelsUseCase
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.GetRestrictionsOfUseDetailsUseCase
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings can be injected anywhere in the app. The
 * providers carry no scope annotation, so Hilt creates a fresh use case for every injection rather
 * than sharing one instance.
 */
@InstallIn(SingletonComponent::class)
@Module
class NewDrugDetailsUseCaseModule {

    /**
     * Each provider's return type is the key Hilt matches at injection sites. Only one binding per
     * use case type may exist across the installed modules, or the graph fails to build.
     */
    @Provides
    fun provideBasicDrugInfoAndSmpcRemoteUseCase(
        drugRepository: DrugRepository,
        configCatWrapper: ConfigCatWrapper,
    ): GetBasicDrugInfoAndSmpcUseCase =
        GetBasicDrugInfoAndSmpcUseCase(drugRepository, configCatWrapper)

    @Provides
    fun provideGetDrugSmpcsRecentChangesUseCase(
        drugRepository: DrugRepository,
        configCatWrapper: ConfigCatWrapper,
    ): GetDrugSmpcsRecentChangesUseCase =
        GetDrugSmpcsRecentChangesUseCase(drugRepository, configCatWrapper)

    @Provides
    fun provideGetDrugsWithRecentChangesUseCase(
        drugRepository: DrugRepository,
        configCatWrapper: ConfigCatWrapper,
    ): GetDrugsWithRecentChangesUseCase =
        GetDrugsWithRecentChangesUseCase(drugRepository, configCatWrapper)

    @Provides
    fun providePackagingsRemoteUseCase(
        drugRepository: DrugRepository,
        configCatWrapper: ConfigCatWrapper,
    ): GetRemotePackagingsUseCase =
        GetRemotePackagingsUseCase(drugRepository, configCatWrapper)

    @Provides
    fun provideParallelsRemoteUseCase(
        drugRepository: DrugRepository,
        configCatWrapper: ConfigCatWrapper,
    ): GetRemoteParallelsUseCase =
        GetRemoteParallelsUseCase(drugRepository, configCatWrapper)

    /**
     * Provided the same way as the providers above, with the same repository and ConfigCatWrapper
     * dependencies.
     */
    @Provides
    fun provideRestrictionsOfUseDetailsUseCase(
        drugRepository: DrugRepository,
        configCatWrapper: ConfigCatWrapper,
    ): GetRestrictionsOfUseDetailsUseCase =
        GetRestrictionsOfUseDetailsUseCase(drugRepository, configCatWrapper)
}
