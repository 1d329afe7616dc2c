/*
 * Adapts a one-argument Kotlin function: it casts its argument to BasicDrugInfoAndSmpcModel and
 * returns what GetBasicDrugInfoAndSmpcUseCase$invoke$2.mapModel makes of it.
 */
package com.fenritra.drugs.newDrugDetails.useCases;

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcModel;

import kotlin.jvm.functions.Function1;

public final class BasicDrugInfoAndSmpcMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return GetBasicDrugInfoAndSmpcUseCase$invoke$2.mapModel((BasicDrugInfoAndSmpcModel) value);
    }
}
