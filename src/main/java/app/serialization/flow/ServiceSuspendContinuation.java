package app.serialization.flow;

public final class ServiceSuspendContinuation extends vb.c_2 {
    public Object result;
    public int state;
    public final ServiceClient owner;

    public ServiceSuspendContinuation(ServiceClient owner, vb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspending call that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Resumes with null as the first argument, since none is stored here; only result and
        // state carry over.
        return this.owner.request(null, this);
    }
}
