package com.bribetra.dot.sam2;

/**
 * A base interface for all supported SAM sessions. Every session should return corresponding instance of {@link AbstractCropper} implementation.
 */
public interface SamSession {
    /**
     * Returns corresponding implementation of {@link AbstractCropper} that is used to crop images corresponding to the supported session.
     *
     * @return corresponding implementation of {@link AbstractCropper}
     */
    AbstractCropper getCropper();

    /**
     * Initializes SAM library session.
     *
     * @throws SamException when SAM library initialization fails
     */
    void init();
}
