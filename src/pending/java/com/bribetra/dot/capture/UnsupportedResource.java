/*
 * Session provider that refuses to open sessions by throwing IllegalStateException, while close
 * does nothing.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class UnsupportedResource implements SessionProvider {

    @Override
    public final SmileCaptureState openSession(CaptureFrame frame) {
        StringsKt.decodeToString(new byte[]{});
        throw new IllegalStateException(StringsKt.decodeToString(new byte[]{84, 104, 101, 32, 112, 114, 111, 99, 101, 115, 115, 32, 105, 115, 32, 97, 108, 114, 101, 97, 100, 121, 32, 102, 105, 110, 105, 115, 104, 101, 100, 46}));
    }

    @Override
    public void close() {}
}
