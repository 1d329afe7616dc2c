package app.coroutines;

public abstract class ThreadEventLoops {
    /**
     * Each thread gets its own entry, and nothing here removes it, so a created loop stays bound
     * to that thread.
     */
    public static final ThreadLocal eventLoopHolder = new ThreadLocal();

    /** Returns this thread's event loop, creating one bound to the current thread on first use. */
    public static MutableBooleanState currentEventLoop() {
        MutableBooleanState eventLoop = (MutableBooleanState) eventLoopHolder.get();
        if (eventLoop == null) {
            eventLoop = new ThreadBoundEventLoop(Thread.currentThread());
            eventLoopHolder.set(eventLoop);
        }
        return eventLoop;
    }
}
