package com.bribetra.dot.capture;

import com.bribetra.dot.core.geometry.PointFloat;

/**
 * Receives a start and an end point, and can be cancelled.
 */
public interface PointAnimationListener {

    public void update(PointFloat start, PointFloat end);

    public void cancel();
}
