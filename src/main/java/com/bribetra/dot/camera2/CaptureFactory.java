/*
 * Builds a ready CaptureSession in one call: it first touches the native core singleton, then
 * wires a CaptureCollector from the given orchestrator, sample size and focus rectangle plus a new
 * PlaceholderHolder and a ConfigHolder over a new NativeInvoker, and wraps that collector in the
 * session.
 */
package com.bribetra.dot.camera2;

import com.bribetra.dot.client.NativeInvoker;
import com.bribetra.dot.core.geometry.RectangleDouble;
import com.bribetra.dot.core.nativeapi.DefaultLibDotCore;

import org.jetbrains.annotations.NotNull;

public final class CaptureFactory {

    @NotNull
    public static CaptureSession create(
            @NotNull String orchestrator,
            @NotNull FrameSize sample,
            @NotNull RectangleDouble focus
    ) {
        // Makes sure the native core class is initialized.
        DefaultLibDotCore libDotCore = DefaultLibDotCore.INSTANCE;
        // Every call builds new collector and holder objects, so sessions made here share no state
        // through this factory.
        return new CaptureSession(
                new CaptureCollector(
                    orchestrator,
                    sample,
                    focus,
                    new PlaceholderHolder(),
                    new ConfigHolder(new NativeInvoker())
                )
        );
    }

}
