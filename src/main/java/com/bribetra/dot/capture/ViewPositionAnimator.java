/*
 * Moves an Android view to target points using ViewPropertyAnimator. Each update starts an
 * animation of the view's x and y to the target over the configured duration. It then keeps the
 * animator so a later cancel can stop the motion in progress. The end callback is handed to the
 * animator listener through this object rather than being called here.
 */
package com.bribetra.dot.capture;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.bribetra.dot.core.geometry.PointFloat;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ViewPositionAnimator implements PointAnimationListener {
    /**
     * Null until the first update, and afterwards always holds the most recently started animator.
     */
    public ViewPropertyAnimator animator;
    public final long duration;
    public final Function0 onEnd;
    public final View view;

    public ViewPositionAnimator(View view, long duration, Function0 onEnd) {
        int shift = Integer.parseInt("68");
        StringsKt.decodeToString(new byte[]{});
        int shift1 = Integer.parseInt("-31");
        byte ch1 = (byte) (shift1 + 142);
        byte ch2 = (byte) (shift1 + 141);
        byte ch3 = (byte) (shift1 + 136);
        StringsKt.decodeToString(new byte[]{ch1, ch2, (byte) (shift1 + 96), ch2, ch3, (byte) (shift1 + 140),
                (byte) (shift1 + 128), (byte) (shift1 + 147), ch3, ch1, ch2, (byte) (shift1 + 100), ch2,
                (byte) (shift1 + 131)});
        this.view = view;
        this.duration = duration;
        this.onEnd = onEnd;
    }

    @Override
    public final void cancel() {
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
        }
    }

    @Override
    public final void update(PointFloat from, PointFloat to) {
        int shift = Integer.parseInt("87");
        byte ch0 = (byte) (shift + 28);
        byte ch1 = (byte) (shift + 24);
        byte ch2 = (byte) (shift + 18);
        StringsKt.decodeToString(new byte[]{ch0, ch1, (byte) (shift + 30), (byte) (shift + 27), (byte) (shift + 12),
                (byte) (shift + 14), (byte) (shift - 7), ch1, ch0, ch2, (byte) (shift + 29), ch2, ch1,
                (byte) (shift + 23)});
        int shift1 = Integer.parseInt("6");
        byte ch3 = (byte) (shift1 + 110);
        byte ch4 = (byte) (shift1 + 105);
        byte ch5 = (byte) (shift1 + 99);
        StringsKt.decodeToString(new byte[]{ch3, (byte) (shift1 + 91), (byte) (shift1 + 108), (byte) (shift1 + 97),
                (byte) (shift1 + 95), ch3, (byte) (shift1 + 74), ch4, (byte) (shift1 + 109), ch5, ch3, ch5, ch4,
                (byte) (shift1 + 104)});
        // x and y animate the view's absolute position within its parent, not a translation
        // offset. The listener receives this object so it can act when the animation ends.
        ViewPropertyAnimator listener = this.view.animate().x(to.xCoordinate).y(to.yCoordinate).setDuration(this.duration).setListener(new ViewPositionAnimatorListener(this));
        listener.start();
        this.animator = listener;
    }
}
