/*
 * Picks a frame size listener from the shared module list. It returns a new validator of one of
 * two kinds for the first fast or balanced detection module, and throws when neither is present.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.modules.DotFaceModule;

import kotlin.text.StringsKt;

public abstract class FrameListenerFactory {

    public static FrameSizeListener create() {
        // Scans in the same order and by the same rule as the face handler setup, so both follow
        // the same first detection module; a later module never overrides an earlier one.
        for (Object entry : SharedInstances.defaultHandler.engine.entries) {
            DotFaceModule module = (DotFaceModule) entry;
            if (module.getId() == FaceModuleId.FAST_DETECTION) {
                return new FaceSizeValidator2();
            }
            if (module.getId() == FaceModuleId.BALANCED_DETECTION) {
                return new FaceSizeValidator();
            }
        }
        int key = Integer.parseInt("-48");
        throw new IllegalStateException(StringsKt.decodeToString(new byte[]{(byte) (key + 126), (byte) (key + 159),
                (byte) (key + 80), (byte) (key + 148), (byte) (key + 149), (byte) (key + 164), (byte) (key + 149),
                (byte) (key + 147), (byte) (key + 164), (byte) (key + 153), (byte) (key + 159), (byte) (key + 158),
                (byte) (key + 80), (byte) (key + 157), (byte) (key + 159), (byte) (key + 148), (byte) (key + 165),
                (byte) (key + 156), (byte) (key + 149), (byte) (key + 80), (byte) (key + 145), (byte) (key + 147),
                (byte) (key + 164), (byte) (key + 153), (byte) (key + 166), (byte) (key + 145), (byte) (key + 164),
                (byte) (key + 149), (byte) (key + 148), (byte) (key + 94)}));
    }
}
