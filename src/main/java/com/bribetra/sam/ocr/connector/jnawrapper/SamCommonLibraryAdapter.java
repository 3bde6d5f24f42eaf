package com.bribetra.sam.ocr.connector.jnawrapper;

import com.bribetra.dot.sam2.NativeSamLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.document.SamDocumentLibrary;

public final class SamCommonLibraryAdapter {

    /**
     * Stores the document library through its NativeSamLibrary supertype only.
     */
    public SamCommonLibraryAdapter(SamDocumentLibrary library) {
        this.library = library;
    }

    public final NativeSamLibrary library;
}
