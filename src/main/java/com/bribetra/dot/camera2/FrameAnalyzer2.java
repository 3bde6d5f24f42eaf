/*
 * Gates camera analysis frames. While enabled, each ImageProxy goes to the
 * ActivityResultDispatcher, which then takes ownership of it. While disabled, the frame is closed
 * at once.
 */
package com.bribetra.dot.camera2;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import kotlin.text.StringsKt;

public final class FrameAnalyzer2 implements ImageAnalysis.Analyzer {
    public final ActivityResultDispatcher delegate;
    /**
     * Starts false, so every frame is dropped until a caller turns analysis on.
     */
    public boolean enabled;

    public FrameAnalyzer2(ActivityResultDispatcher activityResultDispatcher) {
        super();
        int parseInt = Integer.parseInt("-94");
        byte b = (byte) (parseInt + 191);
        StringsKt.decodeToString(new byte[]{b, (byte) (parseInt + 204), b, (byte) (parseInt + 202), (byte) (parseInt + 215),
                (byte) (parseInt + 216), (byte) (parseInt + 195), (byte) (parseInt + 208)});
        this.delegate = activityResultDispatcher;
    }

    @Override  // androidx.camera.core.ImageAnalysis$Analyzer
    public final void analyze(ImageProxy settableImageProxy) {
        int parseInt = Integer.parseInt("-52");
        StringsKt.decodeToString(new byte[]{});
        // Frames are forwarded only while enabled; otherwise they are released
        if (this.enabled) {
            this.delegate.analyze(settableImageProxy);
            return;
        }
        // CameraX withholds further frames until the current image is closed, so closing here
        // keeps the stream moving while frames are being discarded.
        settableImageProxy.close();
    }
}
