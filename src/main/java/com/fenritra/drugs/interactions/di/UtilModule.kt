/*
 * Binds DrugOpenHelper to DrugOpenHelperImpl, built from GetDrugInfoUseCase; unscoped, so each
 * injection gets a new helper.
 */
package com.fenritra.drugs.interactions.di

import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UtilModule {

    /**
     * The declared return type is the interface, so callers inject DrugOpenHelper, not the
     * implementation.
     */
    @Provides
    fun provideDrugOpenHelper(getDrugInfoUseCase: GetDrugInfoUseCase): DrugOpenHelper =
        DrugOpenHelperImpl(getDrugInfoUseCase)
}
