/*
 * Immutable pair of update sources, a DisclaimerCardUpdater as primary and a DiscountTextUpdater
 * as secondary. Both are fixed at construction and read directly through public final fields.
 */
package com.bribetra.dot.camera2;

import kotlin.text.StringsKt;

public final class CameraConfig2 {
    public final DisclaimerCardUpdater primarySource;
    public final DiscountTextUpdater secondarySource;

    public CameraConfig2(DisclaimerCardUpdater disclaimerCardUpdater, DiscountTextUpdater discountTextUpdater) {
        super();
        int parseInt = Integer.parseInt("92");
        byte b1 = (byte) (parseInt + 7);
        byte b2 = (byte) (parseInt + 5);
        byte b3 = (byte) (parseInt + 9);
        byte b4 = (byte) (parseInt + 22);
        StringsKt.decodeToString(new byte[]{b1, b2, (byte) (parseInt + 17), b3, b4, b2, (byte) (parseInt - 23),
                (byte) (parseInt + 28), b3, b1, (byte) (parseInt + 25), (byte) (parseInt + 24), (byte) (parseInt + 19),
                b4});
        int parseInt1 = Integer.parseInt("-76");
        byte b5 = (byte) (parseInt1 + 192);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt1 + 175), (byte) (parseInt1 + 187), (byte) (parseInt1 + 186), b5,
                (byte) (parseInt1 + 177), (byte) (parseInt1 + 196), b5});
        // Both arguments are stored exactly as passed, so a null argument leaves its field null,
        // and readers of either field must allow for that.
        this.primarySource = disclaimerCardUpdater;
        this.secondarySource = discountTextUpdater;
    }
}
