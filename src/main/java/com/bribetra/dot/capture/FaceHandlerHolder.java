/*
 * Wraps a single FaceHandler in an immutable field, so it can be stored or passed as one object.
 */
package com.bribetra.dot.capture;

import com.bribetra.iface.FaceHandler;

import kotlin.text.StringsKt;

public final class FaceHandlerHolder
{
    public final FaceHandler faceHandler;
    
    public FaceHandlerHolder(final FaceHandler faceHandler) {
        super();
        StringsKt.decodeToString(new byte[] { 102, 97, 99, 101, 72, 97, 110, 100, 108, 101, 114 });
        this.faceHandler = faceHandler;
    }
}
