/*
 * Passes a key and an element-mapping function unchanged to the superclass constructor, adding
 * nothing.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;

public final class ContinuationWrapper extends kotlin.coroutines.b_2 {
    public ContinuationWrapper(kotlin.coroutines.f_2 key, Function1 elementMapping) {
        super(key, elementMapping);
    }
}
