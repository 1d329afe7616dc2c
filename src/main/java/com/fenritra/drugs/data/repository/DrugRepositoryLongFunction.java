/*
 * Kotlin Function1 over a boxed Long that routes to one of eight static lookups on
 * DrugRepositoryImpl. Each lookup receives the captured repository, the captured text and the
 * unboxed number. The id set at construction selects the lookup for every call.
 */
package com.fenritra.drugs.data.repository;

import kotlin.jvm.functions.Function1;

/* Function of a Long id that forwards to one of the repository's local lookups, chosen by id. */
public final class DrugRepositoryLongFunction implements Function1 {
    public final int id;
    public final String text;
    public final DrugRepositoryImpl repository;

    public DrugRepositoryLongFunction(DrugRepositoryImpl drugRepositoryImpl, String str, int id) {
        this.id = id;
        this.repository = drugRepositoryImpl;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Long; a null or any other type throws here, before any
        // lookup runs.
        long longValue = ((Long) obj).longValue();
        switch (this.id) {
            case 0:
                return DrugRepositoryImpl.invokeLocalSupplementHealthTopic(this.repository, this.text, longValue);
            case 1:
                return DrugRepositoryImpl.invokeLocalMzz(this.repository, this.text, longValue);
            case 2:
                return DrugRepositoryImpl.invokeLocalParallelsByActiveIngredient(this.repository, this.text, longValue);
            case 3:
                return DrugRepositoryImpl.invokeLocalDrugsBasedOnIcd(this.repository, this.text, longValue);
            case 4:
                return DrugRepositoryImpl.invokeLocalSupplementIndication(this.repository, this.text, longValue);
            case 5:
                return DrugRepositoryImpl.invokeLocalParallelsByAtc(this.repository, this.text, longValue);
            case 6:
                return DrugRepositoryImpl.invokeLocalImportedDrugs(this.repository, this.text, longValue);
            // Ids 0 to 6 map to their named lookups; 7 and any other id, such as -1 or 42, fall
            // through to invokeLocalTs.
            default:
                return DrugRepositoryImpl.invokeLocalTs(this.repository, this.text, longValue);
        }
    }
}
