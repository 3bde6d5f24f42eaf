/*
 * Wraps one DigestHolder, fixed at construction and exposed as the public source field.
 */
package com.bribetra.dot.capture;

public final class FaceSourceHolder2 {
    public final DigestHolder source;

    public FaceSourceHolder2(DigestHolder source) {
        this.source = source;
    }
}
