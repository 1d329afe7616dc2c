/*
 * Casts its single argument to List and returns the result of mapPackagings on it; a non-List
 * argument throws ClassCastException.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PackagingsListTransform implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return GetRemotePackagingsUseCase$invoke$2.mapPackagings((List) obj);
    }
}
