/*
 * Pairs an accepted int value with its elapsed-realtime timestamp, as DebouncedValueFilter records
 * it.
 */
package com.bribetra.dot.tracking;

public final class ValueStamp {
    public final long timestamp;
    public final int value;

    public ValueStamp(int value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
