package app.rx.subscriptions;

import rx.Subscription;

/**
 * Always in unsubscribed state and unsubscribing does nothing.
 */
public final class EmptySubscription implements Subscription {

    @Override
    public boolean isUnsubscribed() {
        // Reports true from the start, so callers treat it as already finished.
        return true;
    }

    @Override
    public void unsubscribe() {
    }
}
