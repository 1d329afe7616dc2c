/*
 * Runnable that branches on the kind fixed at construction. Kinds 0 and 1 call m() or g() on the
 * target's field i. Any other kind removes the target F0_2 from the collection B held by q.d. Once
 * that collection is empty, it calls Y.i() on the host, clears B, and, when flag G is set, may
 * publish one event through the n_2 object in host.F.
 */
package pa;

import java.util.Collection;
import java.util.HashSet;

public final class D_2 implements Runnable
{
    public final int a;
    public final F0_2 b;

    public D_2(final F0_2 target, final int kind)
    {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run()
    {
        switch (this.a)
        {
            case 0:
                this.b.i.m();
                return;

            case 1:
                this.b.i.g();
                return;

            default:
                final F0_2 owner = this.b;
                // A null collection means an earlier run already emptied and cleared it, so
                // nothing is done.
                final Collection collection = owner.q.d.B;
                if (collection != null)
                {
                    collection.remove(owner);
                    if (this.b.q.d.B.isEmpty())
                    {
                        final J0_2 host = this.b.q.d;
                        host.Y.i(host.C, false);
                        this.b.q.d.B = null;
                        if (this.b.q.d.G.get())
                        {
                            final p3.n_2 pending = this.b.q.d.F;
                            final oa.l0_2 event = J0_2.e0;
                            final Object lock = pending.a;
                            final boolean isEmpty;
                            synchronized (lock)
                            {
                                // Only the first run to find d unset stores the event; later runs
                                // return here, so the event is set at most once and never reaches
                                // E.d() twice.
                                if ((oa.l0_2) pending.d != null)
                                {
                                    return;
                                }
                                pending.d = event;
                                isEmpty = ((HashSet) pending.b).isEmpty();
                            }
                            if (isEmpty)
                            {
                                ((J0_2) pending.e).E.d(event);
                            }
                        }
                    }
                }
                return;
        }
    }
}
