/*
 * Holds a single DetectFaceTask reference, set once in the constructor.
 */
package com.bribetra.dot.client;

import kotlin.text.StringsKt;

public final class ServiceHolder {
    /**
     * Final, so the held task cannot be swapped after construction.
     */
    public final DetectFaceTask service;

    public ServiceHolder(final DetectFaceTask service) {
        int base = Integer.parseInt("111");
        StringsKt.decodeToString(new byte[]{(byte) (base - 7), (byte) (base - 14), (byte) (base + 3), (byte) (base - 11),
                (byte) (base + 8), (byte) (base - 14), (byte) (base + 3), (byte) (base - 10), (byte) (base - 38),
                (byte) (base - 11)});
        this.service = service;
    }
}
