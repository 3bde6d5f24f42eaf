/*
 * Translates CameraPreviewScaleType ordinals into switch labels: ordinal 0 maps to 1 and ordinal 1
 * maps to 2.
 */
package com.bribetra.dot.camera2;

import com.bribetra.dot.camera.CameraPreviewScaleType;

// Ordinal lookup table for switches over CameraPreviewScaleType
public abstract class PreviewScaleMapping {
    public static final int[] $SwitchMap$com$bribetra$dot$camera$CameraPreviewScaleType;

    static {
        // Sized from values(), so every constant has a slot, and any slot beyond the first two
        // stays 0.
        int[] is = new int[CameraPreviewScaleType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bribetra$dot$camera$CameraPreviewScaleType = is;
    }
}
