package com.fenritra.drugs.interactions;

import kotlin.jvm.functions.Function1;

// Routes the call to the function picked by the selector.
public final class InteractionsDrugsDaoFunction implements Function1 {
    /**
     * Only 0 expects an InteractionBase; every other value expects an M2.a_2, and any value above
     * 6 counts interactions.
     */
    public final int selector;

    public InteractionsDrugsDaoFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the selector, and the cast happens inside the case, so a
        // wrong type fails only when invoke runs.
        switch (selector) {
            case 0:
                return BaseInteractionFragment$setupFlowCollection$5$1.bulletTitle(
                        (InteractionBase) obj);
            case 1:
                return InteractionsDrugsDao_Impl.queryAllAsFlow((M2.a_2) obj);
            case 2:
                return InteractionsDrugsDao_Impl.queryAllAsLiveData((M2.a_2) obj);
            case 3:
                return InteractionsDrugsDao_Impl.queryAllActiveIngredients((M2.a_2) obj);
            case 4:
                return InteractionsDrugsDao_Impl.queryAllDrugs((M2.a_2) obj);
            case 5:
                return InteractionsDrugsDao_Impl.queryAllInteractions((M2.a_2) obj);
            case 6:
                return InteractionsDrugsDao_Impl.execDeleteAll((M2.a_2) obj);
            default:
                return InteractionsDrugsDao_Impl.countAllInteractions((M2.a_2) obj);
        }
    }
}
