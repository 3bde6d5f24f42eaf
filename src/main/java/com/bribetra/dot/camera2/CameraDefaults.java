package com.bribetra.dot.camera2;

/**
 * Common defaults used by camera components.
 */
public abstract class CameraDefaults {

    /**
     * Default sample frame size used for preview size selection.
     */
    public static final PreviewSize defaultSample = new PreviewSize(1920);

}
