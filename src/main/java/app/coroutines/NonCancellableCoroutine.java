/*
 * A job built from a parent whose handleChildFailure returns false for every failure it receives.
 */
package app.coroutines;

public final class NonCancellableCoroutine extends ChildAwareJob {
    @Override
    public final boolean handleChildFailure(Throwable th) {
        return false;
    }

    public NonCancellableCoroutine(ParentJob parentContext) {
        super(parentContext);
    }
}
