/*
 * Gives each instance one NativeCaller for work with the native core library. The static block
 * runs once, when the class loads, and the constructor builds a fresh caller for each holder.
 */
package com.bribetra.dot.client;

import com.bribetra.dot.core.nativeapi.DefaultLibDotCore;

import kotlin.text.StringsKt;

public final class CoreLibHolder {
    /**
     * Set once in the constructor, so each holder keeps its own NativeCaller for its whole life.
     */
    public final NativeCaller core;

    static {
        int base = Integer.parseInt("2");
        int value = Integer.parseInt(StringsKt.decodeToString(new byte[]{}));
        StringsKt.decodeToString(new byte[]{});
    }

    public CoreLibHolder() {
        var lib = DefaultLibDotCore.INSTANCE;
        var caller = new NativeCaller();
        int base = Integer.parseInt("-45");
        StringsKt.decodeToString(new byte[]{(byte) (base + 147), (byte) (base + 150), (byte) (base + 153),
                (byte) (base + 146), (byte) (base + 110), (byte) (base + 144), (byte) (base + 144), (byte) (base + 146),
                (byte) (base + 160), (byte) (base + 160), (byte) (base + 112), (byte) (base + 149), (byte) (base + 146),
                (byte) (base + 144), (byte) (base + 152), (byte) (base + 146), (byte) (base + 159)});
        this.core = caller;
    }
}
