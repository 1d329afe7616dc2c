package app.rx.subscriptions;

import rx.Subscription;

import rx.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Unsubscribes a set of subscriptions together. Once unsubscribed it stays that way, and anything
 * added later is unsubscribed at once.
 */
public final class CompositeSubscription implements Subscription {

    public HashSet<Subscription> subscriptions;

    /**
     * Volatile so the unlocked checks see the write made under the lock.
     */
    public volatile boolean unsubscribed;

    /**
     * Adds a new {@link Subscription} to this {@code CompositeSubscription} if the
     * {@code CompositeSubscription} is not yet unsubscribed. If the {@code CompositeSubscription} <em>is</em>
     * unsubscribed, {@code add} will indicate this by explicitly unsubscribing the new {@code Subscription} as
     * well.
     *
     * @param subscription the {@link Subscription} to add
     */
    public void add(final Subscription subscription) {
        // A subscription that is already unsubscribed is not stored. A null subscription throws
        // NullPointerException here.
        if (subscription.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                // Checked again under the lock because another thread may unsubscribe between the
                // first check and taking the lock. The set is created on first add, and a
                // duplicate is stored only once.
                if (!unsubscribed) {
                    if (this.subscriptions == null) {
                        this.subscriptions = new HashSet<>(4);
                    }
                    this.subscriptions.add(subscription);
                    return;
                }
            }
        }
        subscription.unsubscribe();
    }

    public void remove(final Subscription subscription) {
        if (!unsubscribed) {
            boolean canUnsubscribe;
            synchronized (this) {
                if (unsubscribed || subscriptions == null) {
                    return;
                }
                canUnsubscribe = subscriptions.remove(subscription);
            }
            // Runs outside the lock, and only when this composite actually held the subscription.
            if (canUnsubscribe) {
                subscription.unsubscribe();
            }
        }
    }

    public void clear() {
        if (!unsubscribed) {
            HashSet<Subscription> unsubscribeFrom;
            synchronized (this) {
                if (unsubscribed || subscriptions == null) {
                    return;
                }
                unsubscribeFrom = subscriptions;
                // Unlike unsubscribe, clear leaves the flag unset, so later adds are still stored.
                subscriptions = null;
            }

            // will be outside of the lock
            unsubscribeAll(unsubscribeFrom);
        }
    }

    /**
     * @return {@code true} if this {@code CompositeSubscription} has been unsubscribed
     */
    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    /**
     * Unsubscribes any subscriptions that have been added to this {@code CompositeSubscription}.
     */
    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            HashSet<Subscription> subs;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                subs = subscriptions;
                subscriptions = null;
            }
            unsubscribeAll(subs);
        }
    }

    public static void unsubscribeAll(HashSet<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }

        ArrayList<Throwable> es = null;

        // Every subscription is tried even after one throws. Errors are collected and passed to
        // Exceptions.throwIfAny after the loop.
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable t) {
                if (es == null) {
                    es = new ArrayList<>();
                }
                es.add(t);
            }
        }

        Exceptions.throwIfAny(es);
    }
}
