/*
 * Implements java.util.function.Predicate by sending each test call to one of three bodies picked
 * by the id fixed at construction, with target supplying the captured value that body needs.
 */
package com.fenritra.drugs.data.model.impl;

import com.fenritra.drugs.data.dao.QueryDispatcher;
import com.fenritra.drugs.extensions.ContextExtensionsKt;

import java.util.function.Predicate;

/* Predicate that forwards to one of several lambda bodies, chosen by id. */
public final class PredicateAdapter implements Predicate {
    public final int id;
    public final Object target;

    public PredicateAdapter(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        // Any id other than 0 or 1 falls to the default branch, so 2 and 7 alike treat target as a
        // QueryDispatcher; a null invoke result would throw on unboxing.
        switch (this.id) {
            case 0:
                return RecentsModelImpl.lambda$getRecent$0((String) this.target, (String) obj);
            case 1:
                return ContextExtensionsKt.elementChromeInsets$lambda$14((ElementFilterFunction) this.target, obj);
            default:
                return ((Boolean) ((QueryDispatcher) this.target).invoke(obj)).booleanValue();
        }
    }
}
