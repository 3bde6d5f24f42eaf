package com.bribetra.dot.sam2;

/**
 * Session implementation extending {@link AbstractSamSession} that also exposes its {@link DocumentSamWrapper}.
 *
 */
public final class SamSessionImpl extends AbstractSamSession implements SamContextHolder {
    public SamSessionImpl(final DocumentSamWrapper context2) {
        super(context2);
        this.context2 = context2;
    }

    public final DocumentSamWrapper context2;

    @Override
    public final DocumentSamWrapper getContext() {
        return context2;
    }
}
