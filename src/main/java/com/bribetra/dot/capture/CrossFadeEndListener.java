package com.bribetra.dot.capture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a cross-fade of {@link CrossFadeAnimator}: once the target view has faded in, the
 * animator's finish callback runs.
 */
public final class CrossFadeEndListener extends AnimatorListenerAdapter {
    private final CrossFadeAnimator owner;

    public CrossFadeEndListener(CrossFadeAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.onFinished.invoke();
    }
}
