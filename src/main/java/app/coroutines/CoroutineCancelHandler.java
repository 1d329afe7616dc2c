/*
 * A scoped coroutine whose reaction to a child's cancellation depends on a kind code fixed at
 * construction.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import scopes.ScopedCoroutine;

public final class CoroutineCancelHandler extends ScopedCoroutine {
    public final int kind;

    public CoroutineCancelHandler(CoroutineContext coroutineContext, Continuation continuation, int i) {
        super(continuation, coroutineContext);

        this.kind = i;
    }

    @Override
    public final boolean onChildCancelled(Throwable th) {
        // Kind 0 returns false for every child cancellation; any other kind returns true for
        // ChildCancelledException and otherwise cancels itself with the child's cause, returning
        // that call's result.
        switch (this.kind) {
            case 0:
                return false;
            default:
                if (th instanceof ChildCancelledException) {
                    return true;
                }
                return cancelWithCause(th);
        }
    }
}
