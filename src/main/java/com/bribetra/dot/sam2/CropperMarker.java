/*
 * Marker interface extending ImageCropper without adding methods; DocumentCropperImpl implements
 * it.
 */
package com.bribetra.dot.sam2;

public interface CropperMarker extends ImageCropper {
}
