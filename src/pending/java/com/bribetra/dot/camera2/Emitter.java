/*
 * Forwards each reported Marker to the callback and keeps a replaceable current CameraControl2.
 * That control starts as a PreviewManager built over this emitter with new default PreviewOptions.
 */
package com.bribetra.dot.camera2;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class Emitter {

    public final FrameAnalyzer2 source;
    public final Function1 callback;
    public CameraControl2 current;

    public Emitter(
            @NotNull FrameAnalyzer2 source,
            @NotNull Function1 callback
    ) {
        this.source = source;
        this.callback = callback;
        // Assigned after source and callback, so the PreviewManager, which is given this emitter,
        // finds both already set if it reads them.
        this.current = new PreviewManager(
                this,
                new PreviewOptions()
        );
    }

    public final void emit(@NotNull Marker report) {
        // The callback's return value is ignored.
        callback.invoke(report);
    }

    public final void setCurrent(@NotNull CameraControl2 current) {
        this.current = current;
    }

}
