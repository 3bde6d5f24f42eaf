/*
 * Final SamObject implementation with no state and only a public no-argument constructor.
 */
package com.bribetra.dot.sam2;

public final class DefaultSamObject implements SamObject {

    public DefaultSamObject() {
    }

}
