package com.bribetra.dot.capture;

import android.view.View;

import kotlin.text.StringsKt;

/**
 * Positions a moving view relative to its anchor view, driven by a [PointAnimationListener].
 */
public final class ViewPositioner {

    public final View movingView;
    public final View anchorView;
    public final PointAnimationListener animator;

    public CaptureState animation;

    public ViewPositioner(View movingView, View anchorView, PointAnimationListener anim) {
        // The decoded strings are discarded.
        int parseInt = Integer.parseInt("81");
        byte b1 = (byte) (parseInt + 20);
        StringsKt.decodeToString(new byte[]{});
        int parseInt1 = Integer.parseInt("-70");
        byte b2 = (byte) (parseInt1 + 171);
        StringsKt.decodeToString(new byte[]{});
        int parseInt2 = Integer.parseInt("59");
        byte b3 = (byte) (parseInt2 + 38);
        StringsKt.decodeToString(new byte[]{b3, (byte) (parseInt2 + 51), (byte) (parseInt2 + 46), (byte) (parseInt2 + 50), b3,
                (byte) (parseInt2 + 57), (byte) (parseInt2 + 52), (byte) (parseInt2 + 55)});
        this.movingView = movingView;
        this.anchorView = anchorView;
        this.animator = anim;
    }

    /**
     * Cancels any running animation and centers the moving view within the anchor without animation.
     */
    public final void centerOnAnchor() {
        this.animator.cancel();
        float width = (this.anchorView.getWidth() - this.movingView.getWidth()) * 0.5f;
        float height = (this.anchorView.getHeight() - this.movingView.getHeight()) * 0.5f;
        this.movingView.setX(width);
        this.movingView.setY(height);
        this.animation = null;
    }
}
