/*
 * Provides one shared zero-length byte array constant.
 */
package com.bribetra.dot.client;

public abstract class EmptyBytes {
    /**
     * A zero-length array has no elements to change, so one instance can be shared by every
     * caller.
     */
    public static final byte[] emptyBytes = {};
}
