/*
 * A coroutine context element that can derive a value from a given context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ScopedElement extends CoroutineContext.Element {
    Object mapContext(CoroutineContext map);
}
