/*
 * Maps CameraFacing ordinals to switch case labels. The table covers every constant, but only
 * ordinal 0 gets label 1, and every other slot stays 0.
 */
package com.bribetra.dot.camera2;

import com.bribetra.dot.camera.CameraFacing;

// Ordinal lookup table for switches over CameraFacing
public abstract class FacingMap {
    public static final int[] $SwitchMap$com$bribetra$dot$camera$CameraFacing;

    static {
        int[] is = new int[CameraFacing.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bribetra$dot$camera$CameraFacing = is;
    }
}
