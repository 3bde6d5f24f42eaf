/*
 * Adapts an AndroidX AnimatedVectorDrawableCompat to the VectorAnimator interface, so callers can
 * start the animation without knowing which drawable class backs it; VectorAnimators.wrap creates
 * it for compat drawables.
 */
package com.bribetra.dot.tracking;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import kotlin.text.StringsKt;

public final class CompatVectorAnimator implements VectorAnimator {
    public final AnimatedVectorDrawableCompat drawable;

    public CompatVectorAnimator(AnimatedVectorDrawableCompat drawable) {
        int parseInt = Integer.parseInt("-25");
        byte b = (byte) (parseInt + 134);
        byte b1 = (byte) (parseInt + 141);
        byte b2 = (byte) (parseInt + 126);
        byte b3 = (byte) (parseInt + 136);
        byte b4 = (byte) (parseInt + 139);
        byte b5 = (byte) (parseInt + 122);
        // Builds a string from computed byte values and discards it, so the stored drawable and
        // start behaviour do not depend on it.
        StringsKt.decodeToString(new byte[]{b5, (byte) (parseInt + 135), (byte) (parseInt + 130), b, b5, b1, b2,
                (byte) (parseInt + 125), (byte) (parseInt + 111), b2, (byte) (parseInt + 124), b1, b3, b4,
                (byte) (parseInt + 93), b4, b5, (byte) (parseInt + 144), b5, (byte) (parseInt + 123),
                (byte) (parseInt + 133), b2, (byte) (parseInt + 92), b3, b, (byte) (parseInt + 137), b5, b1});
        this.drawable = drawable;
    }

    @Override
    public void start() {
        drawable.start();
    }
}
