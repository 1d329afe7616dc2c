/*
 * Casts its single argument to ParallelsModel and returns the result of mapParallels on it; any
 * other type throws ClassCastException.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import kotlin.jvm.functions.Function1;

public final class ParallelsModelTransform implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return GetRemoteParallelsUseCase$invoke$2.mapParallels((ParallelsModel) obj);
    }
}
