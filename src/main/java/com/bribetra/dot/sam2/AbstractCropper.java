/*
 * Implements a final crop by delegating to the document library's native samCropC, held in a
 * public field fixed at construction.
 */
package com.bribetra.dot.sam2;

import com.bribetra.dot.sam.document.DocumentSamLibrary;
import com.bribetra.dot.sam.image.SamColorImage;

public abstract class AbstractCropper implements ImageCropper {
    public final DocumentSamLibrary library;
    public AbstractCropper(DocumentSamLibrary context) {
        this.library = context;
    }

    @Override
    public final void crop(final SamColorImage src,
                           final int x,
                           final int y,
                           final SamColorImage dst) {
        final int returnCode = library.samCropC(
                src, x, y, dst, 1d, 0);
        // Zero is the only success code, and any other code throws a SamException carrying that
        // code.
        if (returnCode != 0) {
            throw new SamException(returnCode);
        }
    }
}
