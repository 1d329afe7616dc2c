/*
 * Deferred call chosen by $id. Ids 0 and 1 build an adapter from a NewBasicDrugInfoFragment or
 * read its multipane state. Any other id builds per-country basic info from a Tool.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import com.fenritra.drugs.network.entity.Tool;

import kotlin.jvm.functions.Function0;

public final class BasicDrugInfoFragmentOrToolThunk implements Function0 {

    public final int $id;
    /**
     * Typed as Object because what it must be depends on $id. Ids 0 and 1 need a
     * NewBasicDrugInfoFragment, and any other id needs a Tool. A mismatch throws
     * ClassCastException at invoke.
     */
    public final Object target;

    public BasicDrugInfoFragmentOrToolThunk(Object obj, int id) {
        this.$id = id;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return NewBasicDrugInfoFragment.createAdapter((NewBasicDrugInfoFragment) this.target);
            case 1:
                return NewBasicDrugInfoFragment.readIsMultipane((NewBasicDrugInfoFragment) this.target);
            default:
                return PerCountryBasicDrugInfoImpl.fromTool((Tool) this.target);
        }
    }
}
