/*
 * Measures wall-clock milliseconds since start(), reading time through the clock function, which
 * wraps System.currentTimeMillis. elapsed() requires an earlier start(); otherwise it throws
 * IllegalStateException. The only mutable state is startTime, which is not synchronized.
 */
package com.bribetra.dot.client;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class Stopwatch {
    /**
     * Both start and elapsed read time through this one function, so they always use the same
     * source.
     */
    public final Function0 clock;
    /**
     * Zero means not started. start overwrites it, so calling start again restarts the
     * measurement.
     */
    public long startTime;

    public Stopwatch() {
        int base = Integer.parseInt("-22");
        StringsKt.decodeToString(new byte[]{(byte) (base + 121), (byte) (base + 139), (byte) (base + 136), (byte) (base + 136),
                (byte) (base + 123), (byte) (base + 132), (byte) (base + 138), (byte) (base + 106),
                (byte) (base + 127), (byte) (base + 131), (byte) (base + 123), (byte) (base + 99),
                (byte) (base + 137), (byte) (base + 102), (byte) (base + 136), (byte) (base + 133),
                (byte) (base + 140), (byte) (base + 127), (byte) (base + 122), (byte) (base + 123),
                (byte) (base + 136)});
        this.clock = () -> System.currentTimeMillis();
    }

    public final long elapsed() {
        // For example, start at 1000 and a read at 1250 return 250.
        if (this.startTime > 0L) {
            return ((Number) this.clock.invoke()).longValue() - this.startTime;
        }
        // Not started yet.
        int base = Integer.parseInt("4");
        String message = StringsKt.decodeToString(new byte[]{(byte) (base + 96), (byte) (base + 113), (byte) (base + 110),
                (byte) (base + 93), (byte) (base + 112), (byte) (base + 101), (byte) (base + 107),
                (byte) (base + 106), (byte) (base + 28), (byte) (base + 112), (byte) (base + 110),
                (byte) (base + 93), (byte) (base + 95), (byte) (base + 103), (byte) (base + 97), (byte) (base + 110),
                (byte) (base + 28), (byte) (base + 101), (byte) (base + 111), (byte) (base + 28),
                (byte) (base + 106), (byte) (base + 107), (byte) (base + 112), (byte) (base + 28),
                (byte) (base + 111), (byte) (base + 112), (byte) (base + 93), (byte) (base + 110),
                (byte) (base + 97), (byte) (base + 96)});
        // Reached only while startTime is still 0, that is, before the first start().
        throw new IllegalStateException(message.toString());
    }

    public final void start() {
        this.startTime = ((Number) this.clock.invoke()).longValue();
    }
}
