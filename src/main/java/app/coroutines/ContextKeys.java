/*
 * Provides two distinct shared instances of one key type.
 */
package app.coroutines;

public final class ContextKeys implements kotlin.coroutines.f_2 {
    public static final ContextKeys primary = new ContextKeys();
    public static final ContextKeys secondary = new ContextKeys();
}
