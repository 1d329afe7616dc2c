/*
 * Runnable that performs one of twenty-one actions chosen by its integer kind, casting the single
 * stored target to the type that action expects. The two typed constructors pin kinds 12 and 16;
 * the general constructor accepts any kind, and any value outside 0 to 19 falls to the default
 * branch. Most actions delegate a single call. Longer ones flush and close a sink and socket,
 * double a backoff value by compare-and-set, and run the background and initialization sequences
 * on s5 objects in cases 15 and 16. The kind never changes after construction, so every run of an
 * instance takes the same branch.
 */
package pa;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.net.Socket;
import java.util.logging.Level;

public final class E0_2 implements Runnable
{
    public final int a;
    public final Object b;

    /**
     * The target must have the type that the chosen branch casts to, or run() throws
     * ClassCastException.
     */
    public E0_2(final Object target, final int kind)
    {
        this.a = kind;
        this.b = target;
    }

    public E0_2(final M3.T target, final boolean flag)
    {
        this.a = 12;
        this.b = target;
    }

    /**
     * Pins kind 16, so run() performs the full initialization sequence on this controller.
     */
    public E0_2(final s5.F1_2 target, final W3.e_2 extra)
    {
        this.a = 16;
        this.b = target;
    }

    @Override
    public final void run()
    {
        switch (this.a)
        {
            case 0:
                ((G0_2) this.b).d.h();
                return;

            case 1:
                final m0_2 transport = ((I0_2) this.b).i;
                final oa.l0_2 status = J0_2.f0;
                // The C_2 carrying the status is handed to the transport's executor k, so its work
                // runs there and not on this thread.
                transport.k.execute(new C_2(transport, 15, status));
                return;

            case 2:
                final c1_2 scheduler = (c1_2) this.b;
                // k is cleared before the check, so it ends up null even when h.b() is false and
                // e() is not called.
                scheduler.k = null;
                if (scheduler.h.b())
                {
                    scheduler.e();
                }
                return;

            case 3:
                ((oa.e_2) ((a1_2) this.b).c).n();
                return;

            case 4:
                // The m() call on P is skipped entirely while the U flag is set.
                if (!((y0_2) this.b).U)
                {
                    ((y0_2) this.b).P.m();
                }
                return;

            case 5:
                ((y0_2) ((B1_2) this.b).d.d).m(((B1_2) this.b).b);
                return;

            case 6:
                ((I1_2) this.b).j();
                return;

            // B is set to null before drawableStateChanged() runs, so that call sees it already
            // cleared.
            case 7:
                ((q.r0_2) this.b).B = null;
                ((q.r0_2) this.b).drawableStateChanged();
                return;

            case 8:
                ((Toolbar) this.b).v();
                return;

            // Flushes any buffered bytes, then closes the sink and then the socket. Each step has
            // its own catch, so an IOException from one step goes to errorHandler.n() and the
            // later steps still run.
            case 9:
                final qa.c_2 asyncSink = (qa.c_2) this.b;
                final qa.m errorHandler = asyncSink.e;
                try
                {
                    final jc.M_2 sink = asyncSink.v;
                    if (sink != null)
                    {
                        final jc.j_2 buffer = asyncSink.b;
                        final long size = buffer.b;
                        // Only a positive size is written, so an empty buffer causes no write
                        // call.
                        if (size > 0L)
                        {
                            sink.write(buffer, size);
                        }
                    }
                }
                catch (IOException ex)
                {
                    errorHandler.n(ex);
                }
                try
                {
                    final jc.M_2 closingSink = asyncSink.v;
                    if (closingSink != null)
                    {
                        closingSink.close();
                    }
                }
                catch (IOException ex)
                {
                    errorHandler.n(ex);
                }
                try
                {
                    final Socket socket = asyncSink.w;
                    if (socket != null)
                    {
                        socket.close();
                    }
                }
                catch (IOException ex)
                {
                    errorHandler.n(ex);
                }
                return;

            case 10:
                final B.B1_2 backoffState = (B.B1_2) this.b;
                final long current = backoffState.b;
                // Doubles the value, so 1000 becomes 2000. If 2 * current overflows to a negative
                // long, max keeps current, so the value never drops.
                final long max = Math.max(2L * current, current);
                final d_2 backoff = (d_2) backoffState.d;
                // The update and the log happen only if b still holds the value read above; if
                // another thread changed it in the meantime, this run does nothing.
                if (backoff.b.compareAndSet(current, max))
                {
                    d_2.c.log(Level.WARNING, "Increased {0} to {1}", new Object[] { backoff.a, max });
                }
                return;

            case 11:
                ((qa.m) this.b).getClass();
                final qa.m connection = (qa.m) this.b;
                // connection.t is submitted to executor o before the lock on k is taken; C is set
                // to Integer.MAX_VALUE and s() is called while k is held.
                connection.o.execute(connection.t);
                synchronized (((qa.m) this.b).k)
                {
                    final qa.m lockedConnection = (qa.m) this.b;
                    lockedConnection.C = Integer.MAX_VALUE;
                    lockedConnection.s();
                }
                ((qa.m) this.b).getClass();
                return;

            case 12:
                ((s5.F1_2) ((M3.T) this.b).d).N();
                return;

            case 13:
                final s5.g1_2 client = ((s5.f1_2) this.b).c;
                // The component pairs the package name held in field a of client.b with a fixed
                // service class name, and it is passed to w().
                client.w(new ComponentName(((s5.p0_2) client.b).a, "com.google.android.gms.measurement.AppMeasurementService"));
                return;

            case 14:
                final s5.g1_2 reconnectingClient = ((s5.f1_2) ((s5.o0_2) this.b).d).c;
                final s5.m0_2 worker = ((s5.p0_2) reconnectingClient.b).q;
                s5.p0_2.l(worker);
                // Nothing is done inline here; instead a new e1_2 of kind 0 for the client is
                // passed to the worker's u().
                worker.u(new s5.e1_2(reconnectingClient, 0));
                return;

            case 15:
                // Logs the move to the background and sets storage flag O to true, then marks
                // tracker.f. Unless config.z() is true, it calls f(false, false, timestamp) and
                // c() on the session timer. It then refreshes the service client and may schedule
                // a batch upload.
                final s5.m1_2 backgroundEvent = (s5.m1_2) this.b;
                final s5.p1_2 tracker = (s5.p1_2) backgroundEvent.d.d;
                tracker.j();
                final s5.p0_2 measurement = (s5.p0_2) tracker.b;
                final s5.X_2 logger = measurement.i;
                final Context context = measurement.a;
                s5.p0_2.l(logger);
                logger.D.a("Application going to the background");
                final s5.e0_2 storage = measurement.f;
                s5.p0_2.j(storage);
                storage.O.b(true);
                tracker.j();
                tracker.f = true;
                final s5.g_2 config = measurement.e;
                if (!config.z())
                {
                    final s5.o1_2 sessionTimer = tracker.q;
                    sessionTimer.f(false, false, backgroundEvent.b);
                    ((s5.n1_2) sessionTimer.d).c();
                }
                s5.p0_2.l(logger);
                logger.C.b(backgroundEvent.a, "Application backgrounded at: timestamp_millis");
                final s5.N0_2 dispatcher = measurement.C;
                s5.p0_2.k(dispatcher);
                dispatcher.j();
                final s5.p0_2 dispatcherOwner = (s5.p0_2) dispatcher.b;
                dispatcher.l();
                final s5.g1_2 serviceClient = dispatcherOwner.o();
                serviceClient.j();
                serviceClient.l();
                // The labeled block lets one check skip the refresh. When s() is true and the
                // helper's R() is below 242600, the block exits. When s() is false, or R() is
                // 242600 or more, metadata from B(true) is sent through z().
                refresh:
                {
                    if (serviceClient.s())
                    {
                        final s5.J1 helper = ((s5.p0_2) serviceClient.b).v;
                        s5.p0_2.j(helper);
                        if (helper.R() < 242600)
                        {
                            break refresh;
                        }
                    }
                    final s5.g1_2 refreshedClient = dispatcherOwner.o();
                    refreshedClient.j();
                    refreshedClient.l();
                    final s5.L1_2 metadata = refreshedClient.B(true);
                    refreshedClient.z(new s5.b1_2(refreshedClient, metadata, 2));
                }
                // Runs only when flag N0 is on. Latency is a fixed 1000 ms when L() accepts the
                // package name and config.e, and otherwise the configured E value for the package.
                // It is logged and then passed to P.o().
                if (config.v(null, s5.G_2.N0))
                {
                    final s5.J1 uploadHelper = measurement.v;
                    s5.p0_2.j(uploadHelper);
                    final long latency;
                    if (uploadHelper.L(context.getPackageName(), config.e))
                    {
                        latency = 1000L;
                    }
                    else
                    {
                        latency = config.s(context.getPackageName(), s5.G_2.E);
                    }
                    s5.p0_2.l(logger);
                    logger.J.b(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    s5.p0_2.i(measurement.P);
                    measurement.P.o(latency);
                }
                return;

            case 16:
                // Each component is built and its m() is called before it is stored on the
                // controller. M and N are then compared, and a mismatch is logged but does not
                // stop the run before C is set to true.
                final s5.F1_2 controller = (s5.F1_2) this.b;
                controller.b().j();
                controller.A = new s5.g0_2(controller);
                final s5.m localStore = new s5.m(controller);
                localStore.m();
                controller.d = localStore;
                final s5.i0_2 settingsSource = controller.a;
                final s5.g_2 uploadConfig = controller.d0();
                P4.E_2.g(settingsSource);
                uploadConfig.f = settingsSource;
                final s5.i1_2 stateStore = new s5.i1_2(controller);
                stateStore.m();
                controller.v = stateStore;
                final s5.c_2 sessionComponent = new s5.c_2(controller);
                sessionComponent.m();
                controller.i = sessionComponent;
                final s5.a0_2 syncComponent = new s5.a0_2(controller, 1);
                syncComponent.m();
                controller.s = syncComponent;
                final s5.u1_2 uploadComponent = new s5.u1_2(controller);
                uploadComponent.m();
                controller.f = uploadComponent;
                controller.e = new M3.T(controller);
                if (controller.M != controller.N)
                {
                    controller.a().q.c("Not all upload components initialized", controller.M, controller.N);
                }
                controller.C.set(true);
                controller.a().J.a("UploadController is now fully initialized");
                controller.b().j();
                final s5.m store = controller.d;
                s5.F1_2.T(store);
                store.v();
                final s5.m checkedStore = controller.d;
                s5.F1_2.T(checkedStore);
                checkedStore.j();
                checkedStore.l();
                // Stale trigger cleanup runs only when S() is true and the configured age v0 is
                // nonzero.
                if (checkedStore.S())
                {
                    final s5.F_2 maxTriggerAge = s5.G_2.v0;
                    if (((Long) maxTriggerAge.a(null)).longValue() != 0L)
                    {
                        final SQLiteDatabase sqlite = checkedStore.a0();
                        final s5.p0_2 storeOwner = (s5.p0_2) checkedStore.b;
                        storeOwner.A.getClass();
                        // Deletes rows whose timestamp is farther from now than the age in either
                        // direction. For example, with now at 10000 and age 3000, rows before 7000
                        // or after 13000 are removed. The count is logged only when positive.
                        final int deleted = sqlite.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { String.valueOf(System.currentTimeMillis()), String.valueOf(maxTriggerAge.a(null)) });
                        if (deleted > 0)
                        {
                            final s5.X_2 storeLog = storeOwner.i;
                            s5.p0_2.l(storeLog);
                            storeLog.J.b(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored time of 0 counts as unset and is replaced with the current time, so a
                // value already present is kept on later runs.
                if (controller.v.v.a() == 0L)
                {
                    final s5.d0_2 initTime = controller.v.v;
                    controller.e().getClass();
                    initTime.b(System.currentTimeMillis());
                }
                // N() is called last, once every component above is in place.
                controller.N();
                return;

            case 17:
                final s5.p0_2 uploadOwner = (s5.p0_2) ((i6.j_2) this.b).b;
                s5.p0_2.i(uploadOwner.P);
                // Passes the configured G_2.D value to P.o(), the same call case 15 makes with its
                // computed latency.
                uploadOwner.P.o((Long) s5.G_2.D.a(null));
                return;

            case 18:
                final s5.p0_2 triggerOwner = (s5.p0_2) this.b;
                final s5.J1 triggerHelper = triggerOwner.v;
                final s5.N0_2 triggerDispatcher = triggerOwner.C;
                s5.p0_2.j(triggerHelper);
                triggerHelper.j();
                // Proceeds only when G() equals 1. Any pending call C gets c() first, and then a
                // new thread runs a D0_2 of kind 3. Any other result is logged as not eligible.
                if (triggerHelper.G() == 1L)
                {
                    s5.p0_2.k(triggerDispatcher);
                    triggerDispatcher.j();
                    final s5.n_2 pendingCall = triggerDispatcher.C;
                    if (pendingCall != null)
                    {
                        pendingCall.c();
                    }
                    s5.p0_2.k(triggerDispatcher);
                    new Thread(new s5.D0_2(triggerDispatcher, 3)).start();
                }
                else
                {
                    s5.p0_2.l(triggerOwner.i);
                    triggerOwner.i.w.a("registerTrigger called but app not eligible");
                }
                return;

            case 19:
                final w5.a_2 heldLock = (w5.a_2) this.b;
                synchronized (heldLock.a)
                {
                    // While lock a is held, d() is called when b() is true. If b() is still true
                    // after that, c is set to 1 and e() is called.
                    if (heldLock.b())
                    {
                        String.valueOf(heldLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                        heldLock.d();
                        if (heldLock.b())
                        {
                            heldLock.c = 1;
                            heldLock.e();
                        }
                    }
                }
                return;

            default:
                // Every kind other than 0 to 19 lands here. The target's e, cast to x5.b_2, has
                // c() called while its lock d is held.
                synchronized (((x5.j_2) this.b).d)
                {
                    ((x5.b_2) ((x5.j_2) this.b).e).c();
                }
        }
    }
}
