/*
 * Declares a suspending load plus getters for a policy, a boxed Boolean and a boxed Double.
 */
package app.serialization.flow;

import kotlin.coroutines.Continuation;

public interface StateSource {
    Object load(Continuation continuation);

    Mb.b_2 getPolicy();

    Boolean isEnabled();

    Double getRatio();
}
