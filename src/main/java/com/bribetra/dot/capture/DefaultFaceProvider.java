/*
 * Provides one shared FaceProvider instance, created when the class loads.
 */
package com.bribetra.dot.capture;

public final class DefaultFaceProvider implements FaceProvider
{
    public static final DefaultFaceProvider INSTANCE;
    
    static {
        INSTANCE = new DefaultFaceProvider();
    }
}
