/*
 * A q_2 segment whose AtomicReferenceArray of slots is sized by SemaphoreConstants.segmentSize,
 * and g reports that same count. Each slot starts null. When a slot is cancelled, h ignores
 * context, overwrites the slot at index with the cancelled marker, and then calls the inherited i.
 */
package app.coroutines.semaphore;

import L6.y_2;

import Tb.q_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends q_2 {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int g() {
        return SemaphoreConstants.segmentSize;
    }

    // Marks the slot as cancelled and lets the segment account for it.
    @Override
    public final void h(int index, CoroutineContext context) {
        y_2 cancelled = SemaphoreConstants.cancelledState;
        this.slots.set(index, cancelled);
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.d + ", hashCode=" + hashCode() + ']';
    }
}
