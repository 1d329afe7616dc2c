package app.rx.subscriptions;

import reactive.Subscription;

import actions.Action;
import actions.EmptyAction;

import arbiters.SubscriptionArbiter;
import arbiters.Unsubscribed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Type 0 holds an {@link Action} that is run once on the first unsubscribe.
 * Type 1 is backed by a {@link SubscriptionArbiter}: setting a new subscription
 * unsubscribes the previous one, and once unsubscribed any newly set subscription
 * is unsubscribed immediately.
 */
public final class SerialSubscription implements Subscription {

    /**
     * Stored in the state of a type 0 instance to mark it unsubscribed; an action equal to this
     * sentinel is never called.
     */
    public final static EmptyAction unsubscribedSentinel = new EmptyAction(1);

    public final int type;

    public final AtomicReference state;

    /**
     * Construct a {@code SerialSubscription} with a single {@link Action} value;
     *
     * @param action a {@link Action} representing the underlying subscription
     */
    public SerialSubscription(Action action) {
        this.type = 0;
        this.state = new AtomicReference(action);
    }

    /**
     * Only type 1 gets a SubscriptionArbiter; every other type gets an empty reference, so a type
     * 0 instance built here has no action to run.
     */
    public SerialSubscription(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.state = new SubscriptionArbiter();
                return;
            default:
                this.state = new AtomicReference();
                return;
        }
    }

    /**
     * Sets the underlying subscription. If this SerialSubscription has been unsubscribed
     * then it will unsubscribe the given s parameter.
     *
     * @param s the new Subscription to set, not null
     * @throws IllegalArgumentException if the {@code subscription} is {@code null}
     */
    public void setSubscription(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }

        // Valid only for type 1, where state is a SubscriptionArbiter; on a type 0 instance this
        // cast throws ClassCastException.
        SubscriptionArbiter subscriptionArbiter = (SubscriptionArbiter) state;
        // Retries when another thread changes the slot between the read and the swap. The replaced
        // subscription is unsubscribed only after its own swap succeeds, so it is unsubscribed
        // once.
        for (; ; ) {
            Subscription a = (Subscription) subscriptionArbiter.get();
            // While the slot holds Unsubscribed.INSTANCE, s is never stored and is unsubscribed
            // right away.
            if (a == Unsubscribed.INSTANCE) {
                s.unsubscribe();
                return;
            }
            if (subscriptionArbiter.compareAndSet(a, s)) {
                if (a != null) {
                    a.unsubscribe();
                }
                return;
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        switch (type) {
            case 0:
                return state.get() == unsubscribedSentinel;
            default:
                SubscriptionArbiter subscriptionArbiter = (SubscriptionArbiter) state;
                return subscriptionArbiter.isUnsubscribed();
        }
    }

    @Override
    public void unsubscribe() {
        switch (type) {
            case 0:
                Action current = (Action) state.get();
                // Skips the write when the state already holds the sentinel.
                if (current != unsubscribedSentinel) {
                    // getAndSet lets only one thread take the previous action, so it runs at most
                    // once under concurrent unsubscribes. A null action is skipped.
                    current = (Action) state.getAndSet(unsubscribedSentinel);
                    if (current != null && current != unsubscribedSentinel) {
                        current.call();
                        return;
                    }
                    return;
                }
                return;
            default:
                SubscriptionArbiter subscriptionArbiter = (SubscriptionArbiter) state;
                subscriptionArbiter.unsubscribe();
        }
    }
}
