/*
 * Pairs Android Resources with a FaceSourceHolder2. Both are fixed at construction and exposed as
 * public fields, and the class has no behaviour of its own.
 */
package com.bribetra.dot.capture;

import android.content.res.Resources;

public final class Lifecycle2 {
    public final Resources resources;
    public final FaceSourceHolder2 faceSource;

    public Lifecycle2(Resources resources, FaceSourceHolder2 faceSourceHolder) {
        this.resources = resources;
        this.faceSource = faceSourceHolder;
    }
}
