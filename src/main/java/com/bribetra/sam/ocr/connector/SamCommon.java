package com.bribetra.sam.ocr.connector;

import com.bribetra.sam.ocr.connector.jnawrapper.SamCommonLibraryAdapter;

/**
 * The detection common module settings.
 */
public final class SamCommon {

    /*
     * SAM common library adapter.
     */
    public final SamCommonLibraryAdapter adapter;

    /**
     * Holds the adapter as given. SamDocument builds it over the same native library handle as its
     * document adapter.
     */
    public SamCommon(SamCommonLibraryAdapter adapter) {
        this.adapter = adapter;
    }

}
