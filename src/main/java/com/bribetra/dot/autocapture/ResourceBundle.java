/*
 * Groups the objects used together for one capture setup: a bounds rectangle, a SAM session, a
 * document detector, an MRZ reader and a document list. The constructor only stores its arguments
 * and checks none of them. Closing acts on the MRZ reader alone; the session, detector and list
 * are left untouched, so they must be released by whoever owns them.
 */
package com.bribetra.dot.autocapture;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.bribetra.dot.core.geometry.RectangleDouble;
import com.bribetra.dot.document.mrz.MrzReader;
import com.bribetra.dot.sam2.SamDelegate;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class ResourceBundle implements AutoCloseable {
    public final RectangleDouble bounds;
    public final DocumentDetectorImpl controller;
    public final MrzReader mrzReader;
    public final SamDelegate session;
    public final ValueList documents;

    public ResourceBundle(
            final RectangleDouble bounds,
            final SamDelegate session,
            final DocumentDetectorImpl controller,
            final MrzReader mrzReader,
            final ValueList documents
    ) {
        int parseInt = Integer.parseInt("-39");
        byte b = (byte) (parseInt + 140);
        byte b1 = (byte) (parseInt + 153);
        byte b2 = (byte) (parseInt + 151);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt + 144), (byte) (parseInt + 148), (byte) (parseInt + 136),
                (byte) (parseInt + 142), b, (byte) (parseInt + 106), b1, (byte) (parseInt + 150), b2, b2, b, b1});
        int parseInt1 = Integer.parseInt("52");
        byte b3 = (byte) (parseInt1 + 59);
        byte b4 = (byte) (parseInt1 + 47);
        byte b5 = (byte) (parseInt1 + 49);
        byte b6 = (byte) (parseInt1 + 64);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt1 + 48), b3, b4, (byte) (parseInt1 + 65), (byte) (parseInt1 + 57), b5,
                (byte) (parseInt1 + 58), b6, (byte) (parseInt1 + 16), b5, b6, b5, b4, b6, b3, (byte) (parseInt1 + 62)});
        int parseInt2 = Integer.parseInt("73");
        byte b7 = (byte) (parseInt2 + 41);
        byte b8 = (byte) (parseInt2 + 28);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt2 + 36), b7, (byte) (parseInt2 + 49), (byte) (parseInt2 + 9), b8,
                (byte) (parseInt2 + 24), (byte) (parseInt2 + 27), b8, b7});
        int parseInt3 = Integer.parseInt("-94");
        byte b9 = (byte) (parseInt3 + 208);
        byte b10 = (byte) (parseInt3 + 191);
        byte b11 = (byte) (parseInt3 + 203);
        byte b12 = (byte) (parseInt3 + 195);
        byte b13 = (byte) (parseInt3 + 210);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt3 + 196), b9, b10, b11, b12, (byte) (parseInt3 + 174), b10, b9, b10, b11,
                b12, b13, b12, b9, (byte) (parseInt3 + 209), (byte) (parseInt3 + 163), (byte) (parseInt3 + 212), b10,
                (byte) (parseInt3 + 202), (byte) (parseInt3 + 211), b10, b13, (byte) (parseInt3 + 205), b9});
        this.bounds = bounds;
        this.session = session;
        this.controller = controller;
        this.mrzReader = mrzReader;
        this.documents = documents;
    }

    // Releases the MRZ reader according to its runtime type.
    @Override
    public final void close() throws Exception {
        // Because the reader is seen here as AutoCloseable, any non-null reader takes the first
        // branch and is closed; a null reader matches no instanceof test and ends in
        // IllegalArgumentException.
        AutoCloseable mrzReader = this.mrzReader;
        if (mrzReader instanceof AutoCloseable) {
            mrzReader.close();
        } else if (mrzReader instanceof ExecutorService) {
            ExecutorService executorService = ((ExecutorService) mrzReader);
            // The shared common pool is never shut down, and an executor that has already
            // terminated is skipped.
            if (executorService != ForkJoinPool.commonPool()
                    && !executorService.isTerminated()) {
                // shutdown stops new submissions but lets queued tasks finish, which is why the
                // loop below waits for termination.
                executorService.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                while (!terminated) {
                    try {
                        // Each wait lasts up to one day and the loop repeats until termination, so
                        // close can block for as long as the tasks run.
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // On the first interrupt the executor is forced down with shutdownNow;
                        // later interrupts are ignored and waiting continues.
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // Catching InterruptedException cleared the thread's interrupt status, so it
                    // is set again once the executor has terminated.
                    Thread.currentThread().interrupt();
                }
            }
        } else if (mrzReader instanceof TypedArray) {
            ((TypedArray) mrzReader).recycle();
        } else if (mrzReader instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) mrzReader).release();
        } else if (mrzReader instanceof MediaDrm) {
            ((MediaDrm) mrzReader).release();
        } else {
            // Thrown for a reader that matches none of the handled types.
            throw new IllegalArgumentException();
        }
    }
}
