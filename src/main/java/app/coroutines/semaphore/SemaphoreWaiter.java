/*
 * Declares a suspending acquire, a boolean tryAcquire, and release.
 */
package app.coroutines.semaphore;

import kotlin.coroutines.Continuation;

public interface SemaphoreWaiter {

    Object acquire(Continuation $completion);

    boolean tryAcquire();

    void release(Object behaviorOfPermitAvailability);
}
