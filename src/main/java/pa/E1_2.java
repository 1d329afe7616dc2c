/*
 * Lock-free counter, kept in thousandths, that starts at the capacity and loses one whole unit per
 * call to a(). Equality uses only the configured values, never the current count.
 */
package pa;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class E1_2
{
    public final int c;

    public final int a;

    public final AtomicInteger d = new AtomicInteger();

    public final int b;

    /**
     * Values are scaled by 1000 and truncated to int, so capacity 3 gives a 3000 and threshold b
     * 1500.
     */
    public E1_2(float capacity, float refillRate)
    {
        this.c = (int)(refillRate * 1000.0f);
        this.a = (int)(capacity * 1000.0f);
        this.b = this.a / 2;
        d.set(this.a);
    }

    /* Takes 1000 from the count (never below zero); true while the rest stays above the threshold */
    public final boolean a()
    {
        // Retries until the compare-and-set wins, so concurrent callers each remove exactly one
        // unit. With capacity 3, calls return true (2000), false (1000), false (0), then false at
        // once.
        for (;;)
        {
            int oldCount = d.get();
            if (oldCount == 0)
            {
                return false;
            }
            int newCount = oldCount - 1000;
            if (d.compareAndSet(oldCount, Math.max(newCount, 0)))
            {
                return newCount > b;
            }
        }
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof E1_2))
        {
            return false;
        }
        E1_2 that = (E1_2)o;
        return this.a == that.a && this.c == that.c;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[] {a, c});
    }
}
