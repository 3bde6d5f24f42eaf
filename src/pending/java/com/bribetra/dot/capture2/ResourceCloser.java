/*
 * Holds one executor-like controller and releases it in close. An AutoCloseable is closed
 * directly, an ExecutorService other than the common pool is shut down and awaited, and anything
 * else is rejected.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.capture.CaptureController2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class ResourceCloser<IMAGE, DETECTOR_RESULT, DETECTION, RESULT>
        implements AutoCapture<IMAGE, DETECTION, RESULT> {
    public final CaptureController2 executor;

    public ResourceCloser(CaptureController2 executor) {
        // Each byte below is this base plus a fixed offset.
        int base = Integer.parseInt("-51");
        StringsKt.decodeToString(new byte[]{
                (byte) (base + 160),
                (byte) (base + 148),
                (byte) (base + 154),
                (byte) (base + 161),
                (byte) (base + 156),
                (byte) (base + 153),
                (byte) (base + 120),
                (byte) (base + 172),
                (byte) (base + 152),
                (byte) (base + 127),
                (byte) (base + 156),
                (byte) (base + 169),
                (byte) (base + 152),
                (byte) (base + 161),
                (byte) (base + 152),
                (byte) (base + 166),
                (byte) (base + 166),
                (byte) (base + 118),
                (byte) (base + 162),
                (byte) (base + 161),
                (byte) (base + 167),
                (byte) (base + 152),
                (byte) (base + 171),
                (byte) (base + 167)
        });
        this.executor = executor;
    }

    @Override
    public final void close() {
        CaptureController2 executor = this.executor;
        // Checked first, so an object that is both AutoCloseable and an ExecutorService is closed
        // rather than shut down.
        if (executor instanceof AutoCloseable) {
            executor.close();
        } else if (executor instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) executor;
            // The shared common pool is never shut down.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            // An already terminated service is left as is, so repeated close calls return at once.
            if (!executorService.isTerminated()) {
                // Queued tasks still run; new submissions are rejected.
                executorService.shutdown();
                boolean terminated = false;
                boolean wasInterrupted = false;
                // Waits in one-day slices with no overall limit, so close blocks until every task
                // ends.
                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException ignored) {
                        // The first interrupt escalates to shutdownNow to interrupt running tasks;
                        // later interrupts just keep waiting.
                        if (!wasInterrupted) {
                            executorService.shutdownNow();
                            wasInterrupted = true;
                        }
                    }
                }
                if (wasInterrupted) {
                    // Restores the interrupt status swallowed above so the caller can still see
                    // it.
                    Thread.currentThread().interrupt();
                }
            }
        } else {
            // Neither closable nor an executor service.
            throw new IllegalArgumentException();
        }
    }
}
