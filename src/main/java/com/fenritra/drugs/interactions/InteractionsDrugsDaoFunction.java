/*
 * Wraps several static queries of the interactions DAO, plus one bullet-title lookup, as a single
 * Function1 so they can be passed where a one-argument function is expected. The constructor fixes
 * the selector once. Each invoke casts its argument to the type that branch needs and returns
 * whatever the matching static method returns.
 */
package com.fenritra.drugs.interactions;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes the call to the function picked by the selector.
public final class InteractionsDrugsDaoFunction implements Function1 {
    /**
     * Only 0 expects an InteractionBase; every other value expects a SQLiteConnection, and any value above
     * 6 counts interactions.
     */
    public final int selector;

    public InteractionsDrugsDaoFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return BaseInteractionFragmentSetupFlowCollection5.bulletTitle(
                        (InteractionBase) obj);
            case 1:
                return InteractionsDrugsDao_Impl.queryAllAsFlow((SQLiteConnection) obj);
            case 2:
                return InteractionsDrugsDao_Impl.queryAllAsLiveData((SQLiteConnection) obj);
            case 3:
                return InteractionsDrugsDao_Impl.queryAllActiveIngredients((SQLiteConnection) obj);
            case 4:
                return InteractionsDrugsDao_Impl.queryAllDrugs((SQLiteConnection) obj);
            case 5:
                return InteractionsDrugsDao_Impl.queryAllInteractions((SQLiteConnection) obj);
            case 6:
                // The delete yields no value, so Unit.INSTANCE is returned to meet the Function1
                // contract of always returning an object.
                InteractionsDrugsDao_Impl.execDeleteAll((SQLiteConnection) obj);
                return Unit.INSTANCE;
            default:
                // Negative selectors also reach this branch, not only values above 6.
                return InteractionsDrugsDao_Impl.countAllInteractions((SQLiteConnection) obj);
        }
    }
}
