/*
 * Capture step for a finished process: both createStep and reset throw IllegalStateException with
 * the same message. AutoCaptureStep checks for this type to report no posture instruction.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class UnsupportedCaptureStep implements CaptureStep {

    @Override
    public AutoCaptureEyeGazeState createStep(FrameMetadata metadata) {
        StringsKt.decodeToString(new byte[]{});
        // Any frame delivered once this step is active fails immediately instead of producing a
        // state.
        throw new IllegalStateException(StringsKt.decodeToString(new byte[]{84, 104, 101, 32, 112, 114, 111, 99, 101, 115, 115, 32, 105, 115, 32, 97, 108, 114, 101, 97, 100, 121, 32, 102, 105, 110, 105, 115, 104, 101, 100, 46}));
    }

    @Override
    public void reset() {
        // Resetting also fails, so this step cannot be reset back to an earlier state.
        throw new IllegalStateException(StringsKt.decodeToString(new byte[]{84, 104, 101, 32, 112, 114, 111, 99, 101, 115, 115, 32, 105, 115, 32, 97, 108, 114, 101, 97, 100, 121, 32, 102, 105, 110, 105, 115, 104, 101, 100, 46}));
    }
}
