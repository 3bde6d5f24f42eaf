/*
 * Creates a CryptoMessageBuilder around a new LazyHolder, one holder per create() call.
 */
package com.bribetra.dot.proto;

import com.bribetra.dot.client.LazyHolder;

public final class MessageFactory {
    public static CryptoMessageBuilder create() {
        LazyHolder holder = new LazyHolder();
        return new CryptoMessageBuilder(holder);
    }
}
