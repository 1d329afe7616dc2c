/*
 * A two-argument suspend lambda that receives a String and finishes with Unit. create stores its
 * first argument in the new instance's result field. invoke casts that argument to String, builds
 * the instance and runs it. invokeSuspend passes the resume value to p3.f_2.p, reads result back
 * as a String and returns Unit.
 */
package app.serialization.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StringSuspendLambda extends vb.i_2 implements Function2 {
    public Object result;

    public StringSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ub.a_2 suspended = ub.a_2.COROUTINE_SUSPENDED;
        p3.f_2.p(obj);
        String str = (String) this.result;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StringSuspendLambda stringSuspendLambda = new StringSuspendLambda(2, continuation);
        stringSuspendLambda.result = obj;
        return stringSuspendLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-null value that is not a String fails this cast before any instance is created.
        return ((StringSuspendLambda) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
