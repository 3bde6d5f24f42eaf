/*
 * Picks the VectorAnimator adapter that matches a drawable's runtime class, so callers holding a
 * plain Drawable can start its animation through one interface. A platform AnimatedVectorDrawable
 * is checked first and wrapped in PlatformVectorAnimator, an AndroidX AnimatedVectorDrawableCompat
 * is wrapped in CompatVectorAnimator, and anything else is rejected. The returned adapter stores
 * the same drawable reference it was given, so starting it animates the caller's drawable.
 */
package com.bribetra.dot.tracking;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import kotlin.text.StringsKt;

public final class VectorAnimators {
    public static VectorAnimator wrap(Drawable drawable) {
        int parseInt = Integer.parseInt("-78");
        byte b = (byte) (parseInt + 175);
        // Decodes a byte array built from offsets of parseInt and discards the result; it affects
        // neither the branch taken nor the returned object.
        StringsKt.decodeToString(new byte[]{(byte) (parseInt + 178), (byte) (parseInt + 192), b, (byte) (parseInt + 197), b,
                (byte) (parseInt + 176), (byte) (parseInt + 186), (byte) (parseInt + 179)});
        // The platform test runs first, so a drawable that is an AnimatedVectorDrawable always
        // takes this branch, whatever the later compat check would say.
        if (drawable instanceof AnimatedVectorDrawable) {
            int parseInt1 = Integer.parseInt("43");
            byte b1 = (byte) (parseInt1 + 67);
            byte b2 = (byte) (parseInt1 + 74);
            byte b3 = (byte) (parseInt1 + 65);
            byte b4 = (byte) (parseInt1 - 11);
            byte b5 = (byte) (parseInt1 + 56);
            byte b6 = (byte) (parseInt1 + 54);
            byte b7 = (byte) (parseInt1 + 68);
            byte b8 = (byte) (parseInt1 + 73);
            byte b9 = (byte) (parseInt1 + 55);
            byte b10 = (byte) (parseInt1 + 58);
            byte b11 = (byte) (parseInt1 + 72);
            byte b12 = (byte) (parseInt1 + 69);
            byte b13 = (byte) (parseInt1 + 57);
            byte b14 = (byte) (parseInt1 + 71);
            byte b15 = (byte) (parseInt1 + 62);
            byte b16 = (byte) (parseInt1 + 3);
            byte b17 = (byte) (parseInt1 + 76);
            // Another computed byte array is decoded and its string dropped before the cast,
            // leaving the wrapped drawable untouched.
            StringsKt.decodeToString(new byte[]{b1, b2, b3, b3, b4, b5, b6, b1, b1, b7, b8, b4, b9, b10, b4, b5, b6, b11, b8, b4, b8,
                    b7, b4, b1, b7, b1, (byte) (parseInt1 + 2), b1, b2, b3, b3, b4, b8, (byte) (parseInt1 + 78), b12,
                    b10, b4, b6, b1, b13, b14, b7, b15, b13, b16, (byte) (parseInt1 + 60), b14, b6, b12,
                    (byte) (parseInt1 + 61), b15, b5, b11, b16, b13, b14, b6, b17, b6, b9, b3, b10, b16,
                    (byte) (parseInt1 + 22), b1, b15, (byte) (parseInt1 + 66), b6, b8, b10, b13,
                    (byte) (parseInt1 + 43), b10, b5, b8, b7, b14, (byte) (parseInt1 + 25), b14, b6, b17, b6, b9, b3,
                    b10});
            // The cast is guarded by the instanceof test above, so it cannot fail here.
            return new PlatformVectorAnimator((AnimatedVectorDrawable) drawable);
        } else if (drawable instanceof AnimatedVectorDrawableCompat) {
            int parseInt1 = Integer.parseInt("99");
            byte b1 = (byte) (parseInt1 + 11);
            byte b2 = (byte) (parseInt1 + 18);
            byte b3 = (byte) (parseInt1 + 9);
            byte b4 = (byte) (parseInt1 - 67);
            byte b5 = (byte) parseInt1;
            byte b6 = (byte) (parseInt1 - 2);
            byte b7 = (byte) (parseInt1 + 12);
            byte b8 = (byte) (parseInt1 + 17);
            byte b9 = (byte) (parseInt1 - 1);
            byte b10 = (byte) (parseInt1 + 2);
            byte b11 = (byte) (parseInt1 + 16);
            byte b12 = (byte) (parseInt1 + 13);
            byte b13 = (byte) (parseInt1 + 1);
            byte b14 = (byte) (parseInt1 + 15);
            byte b15 = (byte) (parseInt1 + 6);
            byte b16 = (byte) (parseInt1 - 53);
            byte b17 = (byte) (parseInt1 + 20);
            byte b18 = (byte) (parseInt1 + 10);
            // As in the platform branch, the decoded string is built and discarded with no effect
            // on the returned adapter.
            StringsKt.decodeToString(new byte[]{b1, b2, b3, b3, b4, b5, b6, b1, b1, b7, b8, b4, b9, b10, b4, b5, b6, b11, b8, b4, b8,
                    b7, b4, b1, b7, b1, (byte) (parseInt1 - 54), b1, b2, b3, b3, b4, b8, (byte) (parseInt1 + 22), b12,
                    b10, b4, b6, b1, b13, b14, b7, b15, b13, (byte) (parseInt1 + 21), b16, (byte) (parseInt1 + 19),
                    b10, b5, b8, b7, b14, b13, b14, b6, b17, b6, b9, b3, b10, b16, (byte) (parseInt1 + 4), b14, b6,
                    b12, (byte) (parseInt1 + 5), b15, b5, b11, b16, b13, b14, b6, b17, b6, b9, b3, b10, b16,
                    (byte) (parseInt1 - 34), b1, b15, b18, b6, b8, b10, b13, (byte) (parseInt1 - 13), b10, b5, b8, b7,
                    b14, (byte) (parseInt1 - 31), b14, b6, b17, b6, b9, b3, b10, (byte) (parseInt1 - 32), b7, b18, b12,
                    b6, b8});
            // Compat drawables get CompatVectorAnimator, whose start forwards to
            // AnimatedVectorDrawableCompat.start.
            return new CompatVectorAnimator((AnimatedVectorDrawableCompat) drawable);
        } else {
            // Any other Drawable subclass gets an IllegalArgumentException naming its runtime
            // class; a null drawable fails both instanceof tests and reaches here too, where
            // drawable.getClass() throws NullPointerException instead.
            throw new IllegalArgumentException("Unsupported Drawable subclass: " + drawable.getClass());
        }
    }
}
