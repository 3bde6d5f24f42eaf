/*
 * Holds a SamDocumentLibrary in a public final field that exposes its full method set; a null
 * library is accepted unchecked.
 */
package com.bribetra.sam.ocr.connector.jnawrapper.document;

public final class SamDocumentLibraryAdapter {

    public SamDocumentLibraryAdapter(SamDocumentLibrary library) {
        this.library = library;
    }

    public final SamDocumentLibrary library;
}
