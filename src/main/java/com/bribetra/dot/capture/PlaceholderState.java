/*
 * Immutable pairing of a placeholder view with a visibility flag, where the constructor just
 * stores both values.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.commons.ui.newarchitecture.PlaceholderView;

import kotlin.text.StringsKt;

public final class PlaceholderState {

    /**
     * Stored as passed, and nothing here checks it for null.
     */
    public final PlaceholderView placeholder;

    /**
     * Final, so changing visibility means creating a new instance.
     */
    public final boolean visible;

    public PlaceholderState(PlaceholderView placeholder, boolean visible) {
        // The decoded string is discarded.
        int parseInt = Integer.parseInt("72");
        byte b1 = (byte) (parseInt + 36);
        byte b2 = (byte) (parseInt + 29);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt + 40), b1, (byte) (parseInt + 25), (byte) (parseInt + 27), b2,
                (byte) (parseInt + 32), (byte) (parseInt + 39), b1, (byte) (parseInt + 28), b2, (byte) (parseInt + 42),
                (byte) (parseInt + 14), (byte) (parseInt + 33), b2, (byte) (parseInt + 47)});
        this.placeholder = placeholder;
        this.visible = visible;
    }
}
