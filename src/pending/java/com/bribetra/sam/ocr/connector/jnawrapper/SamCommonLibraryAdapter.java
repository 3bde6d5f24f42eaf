package com.bribetra.sam.ocr.connector.jnawrapper;

import com.bribetra.sam.ocr.connector.jnawrapper.document.SamDocumentLibrary;

public final class SamCommonLibraryAdapter {

    /**
     * Stores the document library through its SamLibrary supertype only.
     */
    public SamCommonLibraryAdapter(SamDocumentLibrary library) {
        this.library = library;
    }

    public final SamLibrary library;
}
