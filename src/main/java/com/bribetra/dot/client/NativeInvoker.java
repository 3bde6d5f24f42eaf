/*
 * Token that serializes a default SignedPayload with an empty body, passes it to the shared
 * DefaultLibDotCore instance and returns the bytes that come back.
 */
package com.bribetra.dot.client;

import com.bribetra.dot.core.nativeapi.DefaultLibDotCore;

import kotlin.text.StringsKt;

public final class NativeInvoker implements Token {
    public final DefaultLibDotCore library = DefaultLibDotCore.INSTANCE;

    public NativeInvoker() {
        Integer.parseInt("-41");
        StringsKt.decodeToString(new byte[]{});
    }

    public final byte[] invokeNative() {
        // A new payload is built and serialized on every call; nothing is cached.
        return this.library.call(new SignedPayload(PayloadType.Default, new byte[0]).toBytes());
    }
}
