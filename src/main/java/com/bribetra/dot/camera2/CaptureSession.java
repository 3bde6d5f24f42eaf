/*
 * Bridges synchronous FrameProcessor calls onto one daemon worker thread through a coroutine
 * scope, and forwards both kinds of call to the CaptureCollector. The pool has a single thread, so
 * queued result handling and blocking process work run one at a time. Calling process from that
 * worker thread would block the only thread able to run it.
 */
package com.bribetra.dot.camera2;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;
import kotlinx.coroutines.internal.ContextScope;

import org.jetbrains.annotations.NotNull;

/**
 * Runs capture work on a single-thread scheduled executor with a dedicated coroutine scope.
 *
 * - [process] blocks on the scope's context until its result is ready.
 * - [onResult] launches its handling in the scope.
 */
public final class CaptureSession implements FrameProcessor {

    /**
     * Receives every process and onResult call, always on the worker thread.
     */
    public final CaptureCollector config;
    public final ContextScope scope;

    public CaptureSession(CaptureCollector config) {
        this.config = config;
        int parseInt = Integer.parseInt("-71");
        byte b = (byte) (parseInt + 172);
        byte b1 = (byte) (parseInt + 187);
        byte b2 = (byte) (parseInt + 168);
        byte b3 = (byte) (parseInt + 171);
        byte b4 = (byte) (parseInt + 185);
        final String threadName = StringsKt.decodeToString(new byte[]{(byte) (parseInt + 148), b, b1, b2, b3, b2, b1, b2,
                (byte) (parseInt + 153), b, (byte) (parseInt + 170), (byte) (parseInt + 182), b4, b3, b, b4});
        final AtomicInteger counter = new AtomicInteger();
        // unconfigurableExecutorService hides the pool's configuration methods, so code holding
        // the dispatcher cannot resize the one-thread pool.
        this.scope = (ContextScope) CoroutineScopeKt.CoroutineScope(
                new ExecutorCoroutineDispatcherImpl(
                        Executors.unconfigurableExecutorService(
                                Executors.newScheduledThreadPool(
                                1, runnable -> {
                                    Thread thread = new Thread(runnable, threadName);
                                    // Daemon status keeps the worker from holding the JVM open
                                    // once other threads end.
                                    thread.setDaemon(true);
                                    return thread;
                                }
        ))));
    }

    @Override
    public FrameProcessor.FrameOutput process(@NotNull FrameProcessor.FrameRequest params) {
        try {
            // runBlocking parks the caller until the collector returns, and the lambda's value
            // becomes the result, cast to FrameOutput.
            return (FrameProcessor.FrameOutput) BuildersKt.runBlocking(
                    this.scope.getCoroutineContext(),
                    (scope, continuation) -> this.config.process(params)
            );
        } catch (InterruptedException e) {
            // An interrupt of the waiting caller is rethrown unchecked because process declares no
            // checked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResult(@NotNull FrameProcessor.FrameResult result) {
        // launch returns at once and its Job is dropped, so the caller cannot await or cancel this
        // handling.
        BuildersKt.launch(
                this.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    this.config.onResult(result);
                    // The coroutine body must return Unit, since the collector's result call
                    // yields nothing to pass on.
                    return Unit.INSTANCE;
                }
        );
    }

}
