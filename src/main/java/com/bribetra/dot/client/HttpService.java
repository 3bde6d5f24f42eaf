/*
 * Wraps an HttpHolder, which adds a second layer around the OkHttpClient.
 */
package com.bribetra.dot.client;

import kotlin.text.StringsKt;

public final class HttpService {
    /**
     * Holds the HttpHolder rather than the OkHttpClient itself, so the client is reached as
     * client.client.
     */
    public final HttpHolder client;

    public HttpService(final HttpHolder client) {
        int base = Integer.parseInt("126");
        StringsKt.decodeToString(new byte[]{(byte) (base - 10), (byte) (base - 12), (byte) (base - 29), (byte) (base - 16),
                (byte) (base - 11), (byte) (base - 29), (byte) (base - 27), (byte) (base - 10), (byte) (base - 21),
                (byte) (base - 15), (byte) (base - 16), (byte) (base - 59), (byte) (base - 15), (byte) (base - 9),
                (byte) (base - 16), (byte) (base - 10), (byte) (base - 21), (byte) (base - 16), (byte) (base - 23),
                (byte) (base - 42), (byte) (base - 15), (byte) (base - 19), (byte) (base - 25), (byte) (base - 16),
                (byte) (base - 40), (byte) (base - 25), (byte) (base - 12), (byte) (base - 21), (byte) (base - 24),
                (byte) (base - 21), (byte) (base - 25), (byte) (base - 12), (byte) (base - 56), (byte) (base - 29),
                (byte) (base - 27), (byte) (base - 10), (byte) (base - 15), (byte) (base - 12), (byte) (base - 5)});
        this.client = client;
    }
}
