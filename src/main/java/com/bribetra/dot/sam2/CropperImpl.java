/*
 * Final Cropper implementation that inherits the native crop call from AbstractCropper and adds no
 * members.
 */
package com.bribetra.dot.sam2;

public final class CropperImpl extends AbstractCropper implements Cropper {

    protected CropperImpl() {
        super(null);
    }

}
