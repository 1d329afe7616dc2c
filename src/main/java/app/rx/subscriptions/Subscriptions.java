/*
 * Exposes one shared EmptySubscription, which always reports unsubscribed and ignores unsubscribe.
 */
package app.rx.subscriptions;

public abstract class Subscriptions {

    public final static EmptySubscription EMPTY = new EmptySubscription();
}
