/*
 * Adapts the platform AnimatedVectorDrawable to VectorAnimator in the same way as the compat
 * adapter, with start forwarding straight to the wrapped drawable.
 */
package com.bribetra.dot.tracking;

import android.graphics.drawable.AnimatedVectorDrawable;

import kotlin.text.StringsKt;

public final class PlatformVectorAnimator implements VectorAnimator {
    public final AnimatedVectorDrawable drawable;

    public PlatformVectorAnimator(AnimatedVectorDrawable drawable) {
        int parseInt = Integer.parseInt("91");
        byte b1 = (byte) (parseInt + 6);
        byte b2 = (byte) (parseInt + 25);
        byte b3 = (byte) (parseInt + 10);
        byte b4 = (byte) (parseInt + 23);
        // Decodes a byte array assembled from offsets of parseInt and drops the resulting string;
        // it has no effect on the drawable stored below.
        StringsKt.decodeToString(new byte[]{b1, (byte) (parseInt + 19), (byte) (parseInt + 14), (byte) (parseInt + 18), b1, b2, b3,
                (byte) (parseInt + 9), (byte) (parseInt - 5), b3, (byte) (parseInt + 8), b2, (byte) (parseInt + 20), b4,
                (byte) (parseInt - 23), b4, b1, (byte) (parseInt + 28), b1, (byte) (parseInt + 7),
                (byte) (parseInt + 17), b3});
        this.drawable = drawable;
    }

    @Override
    public void start() {
        drawable.start();
    }
}
