package com.bribetra.dot.capture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a move of {@link ViewPositionAnimator}: once the view has reached its target, the
 * animator's end callback runs.
 */
public final class ViewPositionAnimatorListener extends AnimatorListenerAdapter {
    private final ViewPositionAnimator owner;

    public ViewPositionAnimatorListener(ViewPositionAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.onEnd.invoke();
    }
}
