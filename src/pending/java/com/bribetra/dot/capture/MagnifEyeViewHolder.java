/*
 * Groups the MagnifEye liveness fragment with a start view, an end view and a no-argument
 * callback, and prepares two lazily computed values. The constructor stores the four arguments
 * first and then creates both lazies, each given this holder. Their initializers can therefore see
 * the already assigned fields when first accessed. Nothing is computed for either lazy until its
 * value is requested.
 */
package com.bribetra.dot.capture;

import android.view.View;

import com.bribetra.dot.face.liveness.magnifeye.MagnifEyeLivenessFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Holds the fragment, views, callback and lazily created values of the MagnifEye liveness screen.
 */
public final class MagnifEyeViewHolder {

    /**
     * Fragment that owns these views, assigned once and not read in this class.
     */
    public final MagnifEyeLivenessFragment fragment;

    /**
     * The start and end views are stored as given, with no check that they are non-null or
     * different.
     */
    public final View startView;

    public final View endView;

    /**
     * Kept for other code to use, since this class never invokes it.
     */
    public final Function0 callback;

    /**
     * Built by a DrawableProvider on first access. LazyKt.lazy uses synchronized initialization by
     * default, so the value is computed once and then cached.
     */
    public final Lazy firstLazy;

    /**
     * Same lazy pattern, using LivenessImageLambda as the initializer.
     */
    public final Lazy secondLazy;

    public MagnifEyeViewHolder(MagnifEyeLivenessFragment fragment, View startView, View endView, Function0 callback) {
        // The decoded strings are discarded.
        int parseInt = Integer.parseInt("6");
        byte b1 = (byte) (parseInt + 103);
        byte b2 = (byte) (parseInt + 91);
        byte b3 = (byte) (parseInt + 97);
        byte b4 = (byte) (parseInt + 104);
        byte b5 = (byte) (parseInt + 99);
        byte b6 = (byte) (parseInt + 95);
        byte b7 = (byte) (parseInt + 109);
        StringsKt.decodeToString(new byte[]{b1, b2, b3, b4, b5, (byte) (parseInt + 96), (byte) (parseInt + 63),
                (byte) (parseInt + 115), b6, (byte) (parseInt + 70), b5, (byte) (parseInt + 112), b6, b4, b6, b7, b7,
                (byte) (parseInt + 64), (byte) (parseInt + 108), b2, b3, b1, b6, b4, (byte) (parseInt + 110)});
        int parseInt1 = Integer.parseInt("53");
        byte b8 = (byte) (parseInt1 + 52);
        byte b9 = (byte) (parseInt1 + 57);
        byte b10 = (byte) (parseInt1 + 63);
        byte b11 = (byte) (parseInt1 + 61);
        byte b12 = (byte) (parseInt1 + 46);
        byte b13 = (byte) (parseInt1 + 58);
        StringsKt.decodeToString(new byte[]{b8, b9, (byte) (parseInt1 + 62), b10, b11, (byte) (parseInt1 + 64), b12, b10, b8, b13,
                b9, (byte) (parseInt1 + 12), b9, b12, (byte) (parseInt1 + 51), b13, b11, (byte) (parseInt1 + 33), b8,
                (byte) (parseInt1 + 48), (byte) (parseInt1 + 66)});
        int parseInt2 = Integer.parseInt("-121");
        byte b14 = (byte) (parseInt2 + 218);
        byte b15 = (byte) (parseInt2 + 235);
        byte b16 = (byte) (parseInt2 + 222);
        byte b17 = (byte) (parseInt2 + 229);
        byte b18 = (byte) (parseInt2 + 220);
        byte b19 = (byte) (parseInt2 + 225);
        byte b20 = (byte) (parseInt2 + 232);
        byte b21 = (byte) (parseInt2 + 237);
        StringsKt.decodeToString(new byte[]{b21, b14, b15, (byte) (parseInt2 + 224), b16, b21, (byte) (parseInt2 + 190),
                (byte) (parseInt2 + 242), b16, (byte) (parseInt2 + 201), b17, b14, b18, b16, b19, b20, b17,
                (byte) (parseInt2 + 221), b16, b15, (byte) (parseInt2 + 186), (byte) (parseInt2 + 231), b18, b19, b20,
                b15, (byte) (parseInt2 + 207), (byte) (parseInt2 + 226), b16, (byte) (parseInt2 + 240)});
        int parseInt3 = Integer.parseInt("90");
        byte b22 = (byte) (parseInt3 + 21);
        byte b23 = (byte) (parseInt3 + 20);
        byte b24 = (byte) (parseInt3 + 15);
        StringsKt.decodeToString(new byte[]{b22, b23, (byte) (parseInt3 - 25), b23, b24, (byte) (parseInt3 + 19),
                (byte) (parseInt3 + 7), (byte) (parseInt3 + 26), b24, b22, b23, (byte) (parseInt3 - 21), b23,
                (byte) (parseInt3 + 10)});
        this.fragment = fragment;
        this.startView = startView;
        this.endView = endView;
        this.callback = callback;
        // The lazies are created after every field is assigned, because each initializer receives
        // this holder and may read those fields.
        this.firstLazy = LazyKt.lazy(new DrawableProvider(this));
        this.secondLazy = LazyKt.lazy(new LivenessImageLambda(this));
    }
}
