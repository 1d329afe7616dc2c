/*
 * Subclass of O4.v_2 whose c() calls f() on the stored oa.w_2 with the stored oa.l0_2 and a new
 * oa.a0_2. The constructors differ only in the outer field they pass up (f or h) and in d, which
 * c() treats alike.
 */
package pa;

public final class F_2 extends O4.v_2
{
    public final int d;
    public final oa.w_2 e;
    public final oa.l0_2 f;

    public F_2(final F0_2 outer, final oa.w_2 owner, final oa.l0_2 key)
    {
        super(outer.f, 1);
        this.d = 0;
        this.e = owner;
        this.f = key;
    }

    public F_2(final z0_2 outer, final oa.w_2 owner, final oa.l0_2 key)
    {
        super(outer.h, 1);
        this.d = 1;
        this.e = owner;
        this.f = key;
    }

    @Override
    public final void c()
    {
        switch (this.d)
        {
            case 0:
                this.e.f(this.f, new oa.a0_2());
                return;

            default:
                this.e.f(this.f, new oa.a0_2());
        }
    }
}
