/*
 * Implements Marker and holds one ServiceConfig, passed in at construction and never replaced.
 */
package com.bribetra.dot.client;

import kotlin.text.StringsKt;

public final class Wrapper implements Marker {
    /**
     * Same instance the caller passed in; the wrapper adds no behaviour of its own.
     */
    public final ServiceConfig delegate;

    public Wrapper(final ServiceConfig delegate) {
        int base = Integer.parseInt("-73");
        StringsKt.decodeToString(new byte[]{(byte) (base + 173), (byte) (base + 184), (byte) (base + 189),
                (byte) (base + 156), (byte) (base + 173), (byte) (base + 180), (byte) (base + 140), (byte) (base + 184),
                (byte) (base + 183), (byte) (base + 189), (byte) (base + 174), (byte) (base + 193), (byte) (base + 189)});
        this.delegate = delegate;
    }
}
