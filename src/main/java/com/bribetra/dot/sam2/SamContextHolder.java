package com.bribetra.dot.sam2;

/**
 * Session that exposes its {@link DocumentSamWrapper}.
 *
 */
public interface SamContextHolder extends SamSession {
    DocumentSamWrapper getContext();
}
