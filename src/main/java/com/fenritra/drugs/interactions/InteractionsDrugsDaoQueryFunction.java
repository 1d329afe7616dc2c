/*
 * Binds a DAO instance and an array of InteractionBase items into a Function1 that receives the
 * SQLiteConnection on each invoke, so the write runs only once a connection is supplied. Selector
 * 0 inserts the items, and every other value deletes them. Both branches return Unit.INSTANCE
 * because the writes produce no result.
 */
package com.fenritra.drugs.interactions;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Runs an insert or delete of the given interaction items, picked by the selector.
public final class InteractionsDrugsDaoQueryFunction implements Function1 {
    public final int selector;
    public final InteractionsDrugsDao_Impl dao;
    public final InteractionBase[] bases;

    public InteractionsDrugsDaoQueryFunction(InteractionsDrugsDao_Impl dao, InteractionBase[] bases, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.bases = bases;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                InteractionsDrugsDao_Impl.execInsert(dao, bases, (SQLiteConnection) obj);
                return Unit.INSTANCE;
            default:
                InteractionsDrugsDao_Impl.execDelete(dao, bases, (SQLiteConnection) obj);
                return Unit.INSTANCE;
        }
    }
}
