/*
 * A two-argument suspend lambda that always yields the JobState captured at construction. invoke
 * builds a fresh instance through create and runs it with Unit. invokeSuspend passes the incoming
 * result to p3.f_2.p before returning job.
 */
package app.serialization.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class JobSuspendLambda extends vb.i_2 implements Function2 {
    public final JobState job;

    public JobSuspendLambda(JobState job, Continuation continuation) {
        super(2, continuation);
        this.job = job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ub.a_2 suspended = ub.a_2.COROUTINE_SUSPENDED;
        p3.f_2.p(obj);
        return this.job;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JobSuspendLambda(this.job, continuation);
    }

    @Override
    public final Object invoke(Object job, Object continuation) {
        // The first argument must cast to JobState, yet create ignores it and keeps this.job.
        return ((JobSuspendLambda) create((JobState) job, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
