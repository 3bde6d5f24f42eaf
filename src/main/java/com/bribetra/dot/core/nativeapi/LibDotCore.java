package com.bribetra.dot.core.nativeapi;

public interface LibDotCore {
    byte[] call(byte[] p0);
}
