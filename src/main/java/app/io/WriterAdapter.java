/*
 * Adapts either a PrintStream or a PrintWriter to the CacheAccessor output methods. The kind code,
 * fixed at construction, selects the cast used on the shared target.
 */
package app.io;

import common.CacheAccessor;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class WriterAdapter extends CacheAccessor {
    /** 0 wraps a PrintStream, any other value a PrintWriter. */
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind; a mismatch surfaces as ClassCastException on the first
     * printLine or getOutput call.
     */
    public WriterAdapter(Object obj, int id) {
        this.kind = id;
        this.target = obj;
    }

    @Override
    public void printLine(String str) {
        switch (this.kind) {
            case 0:
                ((PrintStream) this.target).println((Object) str);

                break;
            default:
                ((PrintWriter) this.target).println((Object) str);

                break;
        }
    }

    @Override
    public Object getOutput() {
        switch (this.kind) {
            case 0:
                return (PrintStream) this.target;
            default:
                return (PrintWriter) this.target;
        }
    }
}
