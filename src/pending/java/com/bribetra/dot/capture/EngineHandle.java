/*
 * Wraps a TrackingEngine in an AutoCloseable handle whose close forwards straight to the engine's
 * close. The handle keeps no closed flag, so each call to close reaches the engine again.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class EngineHandle
implements AutoCloseable {
    public final TrackingEngine engine;

    public EngineHandle(TrackingEngine trackingEngine) {
        int base = Integer.parseInt("-34");
        byte code = (byte) (base + 149);
        byte code1 = (byte) (base + 139);
        byte code2 = (byte) (base + 135);
        byte code3 = (byte) (base + 144);
        byte code4 = (byte) (base + 150);
        StringsKt.decodeToString(new byte[]{code, (byte) (base + 143), code1, (byte) (base + 142), code2, (byte) (base + 110),
                code1, (byte) (base + 152), code2, code3, code2, code, code, (byte) (base + 101),
                (byte) (base + 145), code3, code4, code2, (byte) (base + 154), code4});
        // The engine is stored without a null check, so a null engine fails only later, with a
        // NullPointerException when close is called.
        this.engine = trackingEngine;
    }

    @Override
    public final void close() {
        // Any exception from the engine, including one rethrown by its sneakyThrow, passes through
        // unchanged.
        this.engine.close();
    }
}
