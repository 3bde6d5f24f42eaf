/*
 * Final CropperMarker implementation whose crop comes unchanged from AbstractCropper's native
 * delegation.
 */
package com.bribetra.dot.sam2;

public final class DocumentCropperImpl extends AbstractCropper implements CropperMarker {
    protected DocumentCropperImpl() {
        super(null);
    }
}
