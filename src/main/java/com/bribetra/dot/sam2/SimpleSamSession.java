/*
 * Final SessionMarker session that inherits init and getCropper unchanged from AbstractSamSession.
 */
package com.bribetra.dot.sam2;

public final class SimpleSamSession extends AbstractSamSession implements SessionMarker {
    protected SimpleSamSession() {
        super(null);
    }
}
