/*
 * Common start operation for platform and compat animated vector drawables.
 */
package com.bribetra.dot.tracking;

public interface VectorAnimator {
    void start();
}
