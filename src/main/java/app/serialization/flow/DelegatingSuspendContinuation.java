/*
 * Holds the continuation state for DatabaseDownloadListener.download: the resume result, a state
 * int and two saved slots. On resume it calls download again with itself, so that call can read
 * the saved fields.
 */
package app.serialization.flow;

import app.coroutines.semaphore.SemaphoreWaiter;

public final class DelegatingSuspendContinuation extends vb.c_2 {
    public Object L$0;
    public SemaphoreWaiter L$1;
    public Object result;
    public int state;
    public final DatabaseDownloadListener owner;

    public DelegatingSuspendContinuation(DatabaseDownloadListener owner, vb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspending call that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.download(this);
    }
}
