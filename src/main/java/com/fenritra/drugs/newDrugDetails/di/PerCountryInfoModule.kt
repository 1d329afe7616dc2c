package com.fenritra.drugs.newDrugDetails.di

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountryBasicDrugInfo
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountryBasicDrugInfoImpl
import com.fenritra.drugs.newDrugDetails.packagings.PerCountryPackagingsInfo
import com.fenritra.drugs.newDrugDetails.packagings.PerCountryPackagingsInfoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The basic-info and packagings view models ask for the interfaces; their implementations are
 * built through their @Inject constructors, a new instance per injection.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class PerCountryInfoModule {
    @Binds
    abstract fun bindPerCountryBasicDrugInfo(info: PerCountryBasicDrugInfoImpl): PerCountryBasicDrugInfo

    @Binds
    abstract fun bindPerCountryPackagingsInfo(info: PerCountryPackagingsInfoImpl): PerCountryPackagingsInfo
}
