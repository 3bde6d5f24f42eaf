/*
 * Holder for a single Snapshot2 reference, fixed at construction.
 */
package com.bribetra.dot.camera2;

public final class ResultWrapper {
    public final Snapshot2 result;

    public ResultWrapper(Snapshot2 result) {
        this.result = result;
    }

}
