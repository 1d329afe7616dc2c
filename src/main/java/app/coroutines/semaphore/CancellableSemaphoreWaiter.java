/*
 * Wraps the cancellable continuation l and forwards most calls to it unchanged, adding work on the
 * Xb.c_2 semaphore it was built for. e and h resume the delegate with a callback built from the
 * semaphore and this wrapper, and that callback replaces the onCancellation argument they receive.
 * Both also set the static Xb.c_2.s to null for that semaphore. e does this before resuming, while
 * h does it only after the delegate's F returns a non-null token.
 */
package app.coroutines.semaphore;

import L6.y_2;

import Ob.H0_2;
import Ob.j_2;
import Ob.l;

import Tb.q_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CancellableSemaphoreWaiter implements j_2, H0_2 {
    public final l delegate;
    public final Xb.c_2 semaphore;

    public CancellableSemaphoreWaiter(Xb.c_2 semaphore, l delegate) {
        this.semaphore = semaphore;
        this.delegate = delegate;
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final void c(q_2 segment, int index) {
        this.delegate.c(segment, index);
    }

    // Clears the owner before resuming the waiting continuation.
    @Override
    public final void e(Object value, Db.c_2 onCancellation) {
        // The cast throws ClassCastException for any value other than a Unit or null.
        kotlin.Unit kotlinUnit = (kotlin.Unit) value;
        Xb.c_2.s.set(this.semaphore, null);
        this.delegate.l(kotlinUnit, new Ab.o_2(this.semaphore, this));
    }

    @Override
    public final boolean g(Throwable cause) {
        return this.delegate.g(cause);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.f;
    }

    // Clears the owner only when the resume attempt succeeded.
    @Override
    public final y_2 h(Object value, Db.c_2 onCancellation) {
        Unit kotlinUnit = (kotlin.Unit) value;
        y_2 token;
        token = this.delegate.F(kotlinUnit, new Ob.k_2(this.semaphore, this));
        if (token != null) {
            Xb.c_2.s.set(this.semaphore, null);
        }
        return token;
    }

    @Override
    public final void l(Unit kotlinUnit, Function1 onCancellation) {
        // The onCancellation passed in is dropped, and null is forwarded to the delegate instead.
        this.delegate.l(kotlinUnit, null);
    }

    @Override
    public final void q(Object token) {
        this.delegate.q(token);
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
