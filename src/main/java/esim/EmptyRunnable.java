/*
 * A Runnable whose run throws NullPointerException instead of returning normally.
 */
package esim;

public final class EmptyRunnable implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}
