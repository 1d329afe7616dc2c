/*
 * Adapts the static toApiResult conversion to a Kotlin Function1 by casting each argument to
 * SmcpExtractionsModel and returning the converted value.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel;

import kotlin.jvm.functions.Function1;

public final class GetRestrictionsOfUseDetailsLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return GetRestrictionsOfUseDetailsUseCase$invoke$2.toApiResult((SmcpExtractionsModel) obj);
    }
}
