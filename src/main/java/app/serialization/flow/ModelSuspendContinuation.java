package app.serialization.flow;

public final class ModelSuspendContinuation extends vb.c_2 {
    public ModelHandler L$0;
    public Object result;
    public int state;
    public final ModelHandler handler;

    public ModelSuspendContinuation(ModelHandler handler, vb.c_2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspending call that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-enters handle with this object, so it continues from the saved state instead of
        // starting over.
        return this.handler.handle(this);
    }
}
