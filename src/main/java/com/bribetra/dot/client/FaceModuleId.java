/*
 * Stateless Marker2 implementation whose shared object is kept in the instance field.
 */
package com.bribetra.dot.client;

public final class FaceModuleId implements Marker2 {
    public static final FaceModuleId instance = new FaceModuleId();
}
