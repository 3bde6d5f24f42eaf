package com.bribetra.dot.core.nativeapi;

public interface LibDotCore {
    /** Sends one framed request to the native core and returns its answer. */
    byte[] call(byte[] request);
}
