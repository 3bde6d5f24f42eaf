/*
 * Controller that keeps a frame tracker and a replaceable state token. Its constructor decodes an
 * offset-built byte array and then stores the tracker; no other behavior is declared.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.client.FrameTracker;

import kotlin.text.StringsKt;

public final class CaptureControllerImpl implements CaptureController {
    public final FrameTracker source;
    /**
     * Public and non-final, starting null; nothing here assigns it.
     */
    public ControllerState.Token stateHolder;

    public CaptureControllerImpl(FrameTracker source) {
        // Each byte below is this parsed base plus a fixed offset.
        int base = Integer.parseInt("-82");
        StringsKt.decodeToString(new byte[]{
                (byte) (base + 181),
                (byte) (base + 193),
                (byte) (base + 191),
                (byte) (base + 191),
                (byte) (base + 193),
                (byte) (base + 192),
                (byte) (base + 165),
                (byte) (base + 198),
                (byte) (base + 179),
                (byte) (base + 198),
                (byte) (base + 187),
                (byte) (base + 197),
                (byte) (base + 198),
                (byte) (base + 187),
                (byte) (base + 181),
                (byte) (base + 197),
                (byte) (base + 164),
                (byte) (base + 183),
                (byte) (base + 181),
                (byte) (base + 193),
                (byte) (base + 196),
                (byte) (base + 182),
                (byte) (base + 183),
                (byte) (base + 196)
        });
        // Set last, after the decode returns.
        this.source = source;
    }
}
