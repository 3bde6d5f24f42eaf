/*
 * Wraps one OkHttpClient in a final field so it can be passed as a single dependency.
 */
package com.bribetra.dot.client;

import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

public final class HttpHolder {
    /**
     * Assigned once in the constructor and never replaced.
     */
    public final OkHttpClient client;

    public HttpHolder(final OkHttpClient client) {
        int base = Integer.parseInt("111");
        StringsKt.decodeToString(new byte[]{(byte) base, (byte) (base - 4), (byte) (base - 39), (byte) (base + 5),
                (byte) (base + 5), (byte) (base + 1), (byte) (base - 44), (byte) (base - 3), (byte) (base - 6),
                (byte) (base - 10), (byte) (base - 1), (byte) (base + 5)});
        this.client = client;
    }
}
