/*
 * Lets a Coil disk cache snapshot be closed through the plain Closeable interface, passing any
 * failure on unchanged.
 */
package me.saket.telephoto.zoomable.coil3;

import coil3.disk.DiskCache;

import java.io.Closeable;

/** Closes a disk cache snapshot. */
public final class a_2 implements Closeable {
    public final DiskCache.Snapshot v;

    public a_2(DiskCache.Snapshot snapshot) {
        this.v = snapshot;
    }

    @Override
    public final void close() {
        try {
            v.close();
        } catch (Throwable throwable) {
            // The original throwable is rethrown as is, checked or not; the throw keyword only
            // tells the compiler this path ends here.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
