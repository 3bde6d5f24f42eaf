package com.bribetra.dot.sam2;

/**
 * An abstract implementation of {@link SamSession} that is the base for SAM sessions.
 *
 */
public abstract class AbstractSamSession implements SamSession {
    public AbstractSamSession(DocumentSamWrapper context) {
        this.context = context;
    }

    public final DocumentSamWrapper context;
    /**
     * {@inheritDoc}
     */
    @Override
    public final AbstractCropper getCropper() {
        return context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void init() {
        final int returnCode = context.library.samInit();
        if (returnCode != 0) {
            throw new SamException(returnCode);
        }
    }
}
