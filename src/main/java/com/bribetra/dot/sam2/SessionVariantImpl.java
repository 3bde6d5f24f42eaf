/*
 * Final Session2 session whose init and getCropper come unchanged from AbstractSamSession.
 */
package com.bribetra.dot.sam2;

public final class SessionVariantImpl extends AbstractSamSession implements Session2 {
    protected SessionVariantImpl() {
        super(null);
    }
}
