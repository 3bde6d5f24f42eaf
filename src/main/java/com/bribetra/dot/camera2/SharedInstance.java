/*
 * Stateless Marker whose shared instance is created when the class initializes and is exposed as
 * INSTANCE.
 */
package com.bribetra.dot.camera2;

public final class SharedInstance implements Marker {
    public static final SharedInstance INSTANCE;

    static {
        INSTANCE = new SharedInstance();
    }
}
