/*
 * Owns a face-tracking setup built from the nine collaborators passed to its constructor, and
 * takes it down on close. The constructor passes the engine itself to an AutoCaptureProcessor2
 * (the worker) and to a FaceCaptureSession (the pipeline), so both get the engine before its
 * construction has finished; the worker then becomes the initial current SessionProvider. close
 * first releases the worker's pipeline.current resource in the way its runtime type requires, then
 * closes the engine's own pipeline. Any failure goes through sneakyThrow, so checked exceptions
 * escape without a throws clause.
 */
package com.bribetra.dot.capture;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.bribetra.dot.camera2.CaptureSession;
import com.bribetra.dot.camera2.VideoRecorderController;
import com.bribetra.dot.capture2.Emitter;
import com.bribetra.dot.convert.JpegImageEncoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class TrackingEngine
implements AutoCloseable {
    /**
     * A new UnsupportedResource that the constructor creates with no arguments.
     */
    public final UnsupportedResource buffer;
    public final DetectionConfig config;
    /**
     * Not set by the constructor, so it stays null until other code assigns it.
     */
    public FaceFrame2 pendingResult;
    /**
     * Built after the worker, and closed last in close, after the worker's resource has been
     * released.
     */
    public final FaceCaptureSession pipeline;
    /**
     * Starts as the worker; because the field is not final, the active provider can be replaced
     * later.
     */
    public SessionProvider current;

    /**
     * A boxed Double that the constructor leaves null, so any reader must handle null before
     * unboxing.
     */
    public Double threshold;
    /**
     * Built first, and the source of the resource that close releases first, through
     * worker.pipeline.current.
     */
    public final AutoCaptureProcessor2 worker;

    public TrackingEngine(DetectionConfig config, FaceAutoCaptureSession session, FaceDetectionAdapter detection, VideoRecorderController recording, TransitionTracker tracker, JpegImageEncoder encoder, CaptureSession isoProvider, SourceHolder keyProvider, Emitter messaging) {
        int base = Integer.parseInt("-47");
        byte code = (byte) (base + 158);
        byte code1 = (byte) (base + 157);
        byte code2 = (byte) (base + 152);
        StringsKt.decodeToString(new byte[]{(byte) (base + 146), code, code1, (byte) (base + 149), code2, (byte) (base + 150),
                (byte) (base + 164), (byte) (base + 161), (byte) (base + 144), (byte) (base + 163), code2,
                code, code1});
        int base1 = Integer.parseInt("-120");
        byte code3 = (byte) (base1 + 221);
        byte code4 = (byte) (base1 + 237);
        byte code5 = (byte) (base1 + 236);
        byte code6 = (byte) (base1 + 231);
        byte code7 = (byte) (base1 + 187);
        byte code8 = (byte) (base1 + 232);
        byte code9 = (byte) (base1 + 234);
        byte code10 = (byte) (base1 + 230);
        byte code11 = (byte) (base1 + 228);
        byte code12 = (byte) (base1 + 217);
        byte code13 = (byte) (base1 + 235);
        StringsKt.decodeToString(new byte[]{(byte) (base1 + 222), code12, (byte) (base1 + 219), code3, (byte) (base1 + 185),
                code4, code5, code6, code7, code12, code8, code5, code4, code9, code3, code7, code6, code10, code5,
                code9, code6, code11, code11, code3, code9, (byte) (base1 + 190), code6, code9, (byte) (base1 + 198),
                code3, code4, code5, code9, code12, code11, (byte) (base1 + 189), (byte) (base1 + 240), code8, code9,
                code3, code13, code13, (byte) (base1 + 225), code6, code10, (byte) (base1 + 200),
                (byte) (base1 + 224), code12, code13, code3});
        int base2 = Integer.parseInt("81");
        byte code14 = (byte) (base2 + 20);
        byte code15 = (byte) (base2 + 35);
        byte code16 = (byte) (base2 + 18);
        byte code17 = (byte) (base2 + 30);
        byte code18 = (byte) (base2 + 33);
        byte code19 = (byte) (base2 - 11);
        byte code20 = (byte) (base2 + 16);
        StringsKt.decodeToString(new byte[]{(byte) (base2 + 19), code14, code15, code14, code16, code15, code17, code18, code19,
                code20, code16, code14, code19, code20, code16, code15, code17, code18, (byte) (base2 + 40)});
        int base3 = Integer.parseInt("-16");
        byte code21 = (byte) (base3 + 131);
        byte code22 = (byte) (base3 + 132);
        byte code23 = (byte) (base3 + 121);
        byte code24 = (byte) (base3 + 115);
        byte code25 = (byte) (base3 + 117);
        byte code26 = (byte) (base3 + 130);
        StringsKt.decodeToString(new byte[]{code21, code22, (byte) (base3 + 113), code22, code23, code21, code22, code23, code24,
                code21, (byte) (base3 + 98), code25, code24, (byte) (base3 + 127), code26, (byte) (base3 + 116),
                code25, code26});
        int base4 = Integer.parseInt("30");
        byte code27 = (byte) (base4 + 69);
        byte code28 = (byte) (base4 + 81);
        byte code29 = (byte) (base4 + 79);
        byte code30 = (byte) (base4 + 84);
        byte code31 = (byte) (base4 + 71);
        byte code32 = (byte) (base4 + 85);
        byte code33 = (byte) (base4 + 67);
        StringsKt.decodeToString(new byte[]{code27, code28, code29, (byte) (base4 + 82), code30, code31, code32, code32, code31,
                (byte) (base4 + 70), (byte) (base4 + 43), code29, code33, (byte) (base4 + 73), code31,
                (byte) (base4 + 40), code33, code27, (byte) (base4 + 86), code28, code30, (byte) (base4 + 91)});
        int base5 = Integer.parseInt("-68");
        byte code34 = (byte) (base5 + 169);
        byte code35 = (byte) (base5 + 184);
        byte code36 = (byte) (base5 + 165);
        byte code37 = (byte) (base5 + 168);
        byte code38 = (byte) (base5 + 182);
        StringsKt.decodeToString(new byte[]{(byte) (base5 + 177), code34, code35, code36, code37, code36, code35, code36,
                (byte) (base5 + 150), code34, (byte) (base5 + 167), (byte) (base5 + 179), code38, code37, code34,
                code38});
        int base6 = Integer.parseInt("-31");
        byte code39 = (byte) (base6 + 130);
        byte code40 = (byte) (base6 + 142);
        byte code41 = (byte) (base6 + 141);
        byte code42 = (byte) (base6 + 147);
        StringsKt.decodeToString(new byte[]{code39, code40, code41, code42, (byte) (base6 + 132), code41, code42,
                (byte) (base6 + 101), (byte) (base6 + 128), code39, code42, code40, (byte) (base6 + 145),
                (byte) (base6 + 152)});
        int base7 = Integer.parseInt("-108");
        byte code43 = (byte) (base7 + 205);
        byte code44 = (byte) (base7 + 207);
        byte code45 = (byte) (base7 + 218);
        byte code46 = (byte) (base7 + 224);
        byte code47 = (byte) (base7 + 213);
        byte code48 = (byte) (base7 + 219);
        StringsKt.decodeToString(new byte[]{(byte) (base7 + 210), code43, code44, (byte) (base7 + 209), (byte) (base7 + 192),
                (byte) (base7 + 222), code43, code45, (byte) (base7 + 223), code43, code44, code46, code47, code48,
                code45, (byte) (base7 + 175), code48, (byte) (base7 + 225), code45, code46, code47, code45,
                (byte) (base7 + 211)});
        // config is assigned before the worker and the pipeline are built, so their constructors
        // see it if they read it from the engine; buffer and current are still null at that point.
        this.config = config;
        this.worker = new AutoCaptureProcessor2(this, session, recording, tracker);
        // recording and tracker are given to both the worker and the pipeline, so the two share
        // the same instances.
        this.pipeline = new FaceCaptureSession(this, detection, recording, tracker, encoder, isoProvider, keyProvider, messaging);
        this.buffer = new UnsupportedResource();
        // The worker is used directly as the initial provider, so it must be assignable to
        // SessionProvider.
        this.current = this.worker;
    }

    @Override
    public final void close() {
        try {
            // Read through the worker rather than this.pipeline; a null value fails every
            // instanceof test below and ends in the IllegalArgumentException.
            AutoCloseable object = this.worker.pipeline.current;
            // Release the resource according to its concrete type.
            if (object instanceof AutoCloseable) {
                // A non-null value of the declared AutoCloseable type matches this first test and
                // is closed here.
                object.close();
            } else if (object instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) object;
                // The common pool is skipped because shutting it down has no effect, so waiting
                // for it to terminate would not end.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        // shutdown lets tasks that are already queued finish but accepts no new
                        // ones.
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in slices of one day; a timeout returns false, so the loop
                                // simply waits again until termination.
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    // The first interrupt escalates to shutdownNow, which
                                    // interrupts running tasks; later interrupts are absorbed
                                    // while the wait goes on.
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the thread's interrupt status once the executor has
                            // terminated, so callers can still see that an interrupt arrived.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (object instanceof TypedArray) {
                ((TypedArray) object).recycle();
            } else if (object instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) object).release();
            } else {
                if (!(object instanceof MediaDrm)) {
                    // Thrown when the value matches none of the handled types, which includes
                    // null.
                    throw new IllegalArgumentException();
                }
                ((MediaDrm) object).release();
            }
            // Runs only if the release above succeeded; an exception there skips closing this
            // pipeline.
            this.pipeline.close();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast disappears at
        // run time and the throwable, checked or not, propagates as it is; the RuntimeException
        // return type lets callers write throw so the compiler sees the method end there.
        throw (T) thrown;
    }
}
