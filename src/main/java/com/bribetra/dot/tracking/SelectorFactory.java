/*
 * Creates a DefaultFrequencyTracker from a ThresholdConfig, passing the config through unchanged.
 */
package com.bribetra.dot.tracking;

import kotlin.text.StringsKt;

public final class SelectorFactory {
    public static DefaultFrequencyTracker create(SetSelector.ThresholdConfig config) {
        int parseInt = Integer.parseInt("-38");
        byte b = (byte) (parseInt + 149);
        byte b1 = (byte) (parseInt + 148);
        byte b2 = (byte) (parseInt + 143);
        // The decoded string is not kept, so only the constructor call below determines what
        // create returns.
        StringsKt.decodeToString(new byte[]{(byte) (parseInt + 137), b, b1, (byte) (parseInt + 140), b2, (byte) (parseInt + 141),
                (byte) (parseInt + 155), (byte) (parseInt + 152), (byte) (parseInt + 135), (byte) (parseInt + 154), b2,
                b, b1});
        return new DefaultFrequencyTracker(config);
    }
}
