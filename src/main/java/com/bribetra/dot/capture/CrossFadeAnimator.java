/*
 * Cross-fades between two views at two points. update puts the second view at the first point,
 * fully opaque, and the first view at the second point, fully transparent, then animates them in
 * opposite directions over the same duration. Both running animators are kept in fields so cancel
 * can stop them. Calling cancel before any update does nothing, because both fields start null.
 * Only the fade-in animator gets a listener, a CrossFadeEndListener that holds this instance.
 */
package com.bribetra.dot.capture;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.bribetra.dot.core.geometry.PointFloat;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CrossFadeAnimator implements PointAnimationListener
{
    /**
     * Set by update to the fade-out animator of secondView. It is null until the first update and
     * is replaced on each later one.
     */
    public ViewPropertyAnimator firstAnimator;
    public final Function0 onFinished;
    /**
     * Set by update to the fade-in animator of firstView, the one that carries the end listener.
     * It is null until the first update.
     */
    public ViewPropertyAnimator secondAnimator;
    public final View secondView;
    public final long durationMillis;
    public final View firstView;
    
    public CrossFadeAnimator(final View firstView, final View secondView, final long durationMillis, final Function0 onFinished) {
        super();
        StringsKt.decodeToString(new byte[] { 112, 114, 105, 109, 97, 114, 121, 86, 105, 101, 119 });
        StringsKt.decodeToString(new byte[0]);
        StringsKt.decodeToString(new byte[] { 111, 110, 65, 110, 105, 109, 97, 116, 105, 111, 110, 69, 110, 100 });
        this.firstView = firstView;
        this.secondView = secondView;
        this.durationMillis = durationMillis;
        this.onFinished = onFinished;
    }
    
    @Override
    public void cancel() {
        // Each field is read into a local, so the null check and the cancel act on the same
        // animator.
        final ViewPropertyAnimator firstAnimator = this.firstAnimator;
        if (firstAnimator != null) {
            firstAnimator.cancel();
        }
        final ViewPropertyAnimator secondAnimator = this.secondAnimator;
        if (secondAnimator != null) {
            secondAnimator.cancel();
        }
    }
    
    @Override
    public void update(final PointFloat pointFloat, final PointFloat pointFloat2) {
        StringsKt.decodeToString(new byte[] { 115, 111, 117, 114, 99, 101, 80, 111, 115, 105, 116, 105, 111, 110 });
        StringsKt.decodeToString(new byte[] { 116, 97, 114, 103, 101, 116, 80, 111, 115, 105, 116, 105, 111, 110 });
        final View secondView = this.secondView;
        // Starts fully opaque and visible, since setVisibility(0) is View.VISIBLE, so the fade-out
        // to 0 has something to hide.
        secondView.setAlpha(1.0f);
        secondView.setVisibility(0);
        secondView.setX(pointFloat.xCoordinate);
        secondView.setY(pointFloat.yCoordinate);
        final View firstView = this.firstView;
        // Starts transparent but visible, so that it can fade in at the target position.
        firstView.setAlpha(0.0f);
        firstView.setVisibility(0);
        firstView.setX(pointFloat2.xCoordinate);
        firstView.setY(pointFloat2.yCoordinate);
        final long durationMillis = this.durationMillis;
        // Both animators use the same durationMillis, so the fades run together; a value of 300
        // gives both a 300 ms ramp.
        final ViewPropertyAnimator firstAnimator = secondView.animate().alpha(0.0f).setDuration(durationMillis);
        firstAnimator.start();
        this.firstAnimator = firstAnimator;
        final ViewPropertyAnimator secondAnimator = firstView.animate().alpha(1.0f).setDuration(durationMillis).setListener(new CrossFadeEndListener(this));
        secondAnimator.start();
        this.secondAnimator = secondAnimator;
    }
}
