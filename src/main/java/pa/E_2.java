/*
 * Subclass of oa.e_2 whose only behavior is in q(). With mode 0 or 1, q() does nothing; with any
 * other mode, it calls f() on the listener with J0_2.e0 and a new oa.a0_2. Every other method here
 * has an empty body.
 */
package pa;

public final class E_2 extends oa.e_2 {

    public final int d;

    public E_2(int mode) {
        this.d = mode;
    }

    private void C(a8.h_2 status) {

    }

    private void D(a8.h_2 alert) {

    }

    private void E(a8.h_2 event) {

    }

    private void A() {

    }

    private void B() {

    }

    private void w() {

    }

    private void x() {

    }

    //region Overrides

    @Override
    public final void m() {

    }

    @Override
    public final void g() {

    }

    @Override
    public final void a(String opId, Throwable error) {

    }

    @Override
    public final void o(a8.h_2 status) {

    }

    @Override
    public final void q(oa.w_2 listener, oa.a0_2 headers) {
        // The mode is fixed at construction, so a given instance always takes the same branch.
        switch (d) {
            case 0:
            case 1:
                break;
            default:
                listener.f(J0_2.e0, new oa.a0_2());
                break;
        }
    }
    //endregion

    private void F(oa.w_2 sub, oa.a0_2 message) {

    }

    private void G(oa.w_2 sub, oa.a0_2 message) {

    }

    private void t(String message, Throwable error) {

    }

    private void u(String message, Throwable error) {

    }

    private void v(String message, Throwable error) {

    }

    private void y() {

    }

    private void z() {

    }
}
