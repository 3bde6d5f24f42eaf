/*
 * Wraps a single PlaceholderView in an immutable field, so it can be stored or passed as one
 * object.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.commons.ui.PlaceholderView;

import kotlin.text.StringsKt;

public final class PlaceholderHolder2
{
    public final PlaceholderView placeholder;
    
    public PlaceholderHolder2(final PlaceholderView placeholder) {
        super();
        StringsKt.decodeToString(new byte[] { 112, 108, 97, 99, 101, 104, 111, 108, 100, 101, 114, 86, 105, 101, 119 });
        this.placeholder = placeholder;
    }
}
