/*
 * Holds constants for the semaphore code: two integers obtained from Tb.b_2.k with a property name
 * and the numbers shown, and four distinct y_2 markers.
 */
package app.coroutines.semaphore;

import L6.y_2;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles;
    public static final int segmentSize;
    public static final y_2 permitState;
    public static final y_2 takenState;
    public static final y_2 brokenState;
    public static final y_2 cancelledState;

    static {
        maxSpinCycles = Tb.b_2.k(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        permitState = new y_2("PERMIT", 2);
        takenState = new y_2("TAKEN", 2);
        brokenState = new y_2("BROKEN", 2);
        cancelledState = new y_2("CANCELLED", 2);
        // SemaphoreSegment reads this value to size its slot array.
        segmentSize = Tb.b_2.k(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
