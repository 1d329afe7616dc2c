/*
 * Supplies a NO_OWNER y_2 marker and a factory that builds Xb.c_2 with false.
 */
package app.coroutines.semaphore;

import L6.y_2;

public abstract class MutexSupport {
    public static final y_2 noOwner;

    public static final Xb.c_2 newMutex() {
        return new Xb.c_2(false);
    }

    static {
        noOwner = new y_2("NO_OWNER", 2);
    }
}
