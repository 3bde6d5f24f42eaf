/*
 * Shared LibDotCore implementation whose call method runs in native code. The static block loads
 * the native library during class initialization, so if that load fails, the first use of the
 * class fails.
 */
package com.bribetra.dot.core.nativeapi;

import kotlin.text.StringsKt;

public final class DefaultLibDotCore implements LibDotCore {
    public static final DefaultLibDotCore INSTANCE = new DefaultLibDotCore();

    static {
        int parseInt = Integer.parseInt("3");
        byte b = (byte) (parseInt + 108);
        System.loadLibrary(StringsKt.decodeToString(new byte[]{(byte) (parseInt + 97), b, (byte) (parseInt + 113),
                (byte) (parseInt + 96), b, (byte) (parseInt + 111), (byte) (parseInt + 98)}));
    }

    @Override
    public native byte[] call(byte[] arg1);
}
