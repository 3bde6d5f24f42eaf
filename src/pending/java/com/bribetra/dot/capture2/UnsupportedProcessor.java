/*
 * Implements the detector contract as a stub that does no detection and keeps no state, since the
 * class declares no fields. Each method builds a message at call time from a byte array and throws
 * it. Neither method reads an argument or changes anything, so calls fail the same way in any
 * order and any number of times. Code that is handed this detector must treat both calls as
 * failures, not as empty results.
 */
package com.bribetra.dot.capture2;

import kotlin.text.StringsKt;

/**
 * A detector whose reset and detect always throw IllegalStateException, so any call after
 * construction fails.
 */
public final class UnsupportedProcessor<IMAGE, DETECTION, RESULT> implements Detector<IMAGE, DETECTION, RESULT> {

    /**
     * Nothing is reset here because there is nothing to reset. The call always ends in the throw
     * below.
     */
    @Override
    public final void reset() {
        // The message is built on each call. The method never returns normally.
        int base = Integer.parseInt("-86");
        // Each element is the base plus an offset, narrowed to byte, and decodeToString turns the
        // resulting bytes into the message text.
        String message = StringsKt.decodeToString(new byte[]{
                (byte) (base + 170),
                (byte) (base + 190),
                (byte) (base + 187),
                (byte) (base + 118),
                (byte) (base + 198),
                (byte) (base + 200),
                (byte) (base + 197),
                (byte) (base + 185),
                (byte) (base + 187),
                (byte) (base + 201),
                (byte) (base + 201),
                (byte) (base + 118),
                (byte) (base + 191),
                (byte) (base + 201),
                (byte) (base + 118),
                (byte) (base + 183),
                (byte) (base + 194),
                (byte) (base + 200),
                (byte) (base + 187),
                (byte) (base + 183),
                (byte) (base + 186),
                (byte) (base + 207),
                (byte) (base + 118),
                (byte) (base + 188),
                (byte) (base + 191),
                (byte) (base + 196),
                (byte) (base + 191),
                (byte) (base + 201),
                (byte) (base + 190),
                (byte) (base + 187),
                (byte) (base + 186),
                (byte) (base + 132)
        });
        // IllegalStateException is unchecked, so the override needs no throws clause and callers
        // are not forced to catch it.
        throw new IllegalStateException(message);
    }

    /**
     * Throws before touching input, so even a null input produces the same IllegalStateException.
     */
    @Override
    public final AutoCapture.Outcome detect(AutoCapture.StateHandle input) {
        int base = Integer.parseInt("68");
        StringsKt.decodeToString(new byte[]{
                (byte) (base + 47),
                (byte) (base + 29),
                (byte) (base + 41),
                (byte) (base + 44),
                (byte) (base + 40),
                (byte) (base + 33)
        });
        // This string becomes the exception message thrown from detect.
        int init = Integer.parseInt("20");
        // This array has its own base and is built the same base-plus-offset way as the one in
        // reset.
        String message = StringsKt.decodeToString(new byte[]{
                (byte) (init + 64),
                (byte) (init + 84),
                (byte) (init + 81),
                (byte) (init + 12),
                (byte) (init + 92),
                (byte) (init + 94),
                (byte) (init + 91),
                (byte) (init + 79),
                (byte) (init + 81),
                (byte) (init + 95),
                (byte) (init + 95),
                (byte) (init + 12),
                (byte) (init + 85),
                (byte) (init + 95),
                (byte) (init + 12),
                (byte) (init + 77),
                (byte) (init + 88),
                (byte) (init + 94),
                (byte) (init + 81),
                (byte) (init + 77),
                (byte) (init + 80),
                (byte) (init + 101),
                (byte) (init + 12),
                (byte) (init + 82),
                (byte) (init + 85),
                (byte) (init + 90),
                (byte) (init + 85),
                (byte) (init + 95),
                (byte) (init + 84),
                (byte) (init + 81),
                (byte) (init + 80),
                (byte) (init + 26)
        });
        // Every call reaches this line, so no Outcome is ever returned from this class.
        throw new IllegalStateException(message);
    }


}
