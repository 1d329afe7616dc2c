/*
 * Holds one scheduler of each kind as static finals, created when the class is first loaded and
 * then shared by every caller; the class is abstract and serves only to hold these fields.
 */
package app.rx.constants;

import computation.ThreadPoolScheduler;

import io.IoScheduler;

import single.SingleThreadScheduler;

import timer.TimerScheduler;

/**
 * Shared, preconfigured instances.
 */
public abstract class SharedSchedulers {

    public final static ThreadPoolScheduler computationExecutor = new ThreadPoolScheduler(3);

    public static final IoScheduler ioExecutor = new IoScheduler(14);

    public static final SingleThreadScheduler singleExecutor = new SingleThreadScheduler(14);

    public static final TimerScheduler timerExecutor = new TimerScheduler(15);
}
