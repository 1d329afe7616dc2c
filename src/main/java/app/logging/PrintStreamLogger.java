/*
 * Prints each message passed to l as one line on the stream given at construction, and t decides
 * how that stream is cast.
 */
package app.logging;

import java.io.PrintStream;
import java.io.PrintWriter;

import s6.m;

public final class PrintStreamLogger extends m {
    public final Object stream;
    public final int t;

    public PrintStreamLogger(Object stream, int t) {
        super();
        this.t = t;
        this.stream = stream;
    }

    // t selects whether stream is a PrintStream (0) or a PrintWriter.
    @Override // s6.m
    public final void l(String message) {
        switch (this.t) {
            case 0:
                ((PrintStream) this.stream).println((Object) message);
                return;
            // Any t other than 0, negatives included, takes this path, and a PrintStream here
            // throws ClassCastException.
            default:
                ((PrintWriter) this.stream).println((Object) message);
                return;
        }
    }
}
