/*
 * An immutable key made of an int size and a boolean flag, with equals and hashCode both based on
 * exactly those two fields, so two keys with equal values are interchangeable in hash-based
 * collections.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class TrackKey {
    public final int size;
    public final boolean flag;

    public TrackKey(int size, boolean flag) {
        this.size = size;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TrackKey)) {
            return false;
        }
        TrackKey trackKey = (TrackKey)object;
        if (this.size != trackKey.size) {
            return false;
        }
        return this.flag == trackKey.flag;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns size itself, so size 5 with flag true gives 5*31+1 = 156 and
        // with flag false gives 155; very large sizes wrap on int overflow.
        int result = Integer.hashCode(this.size) * 31;
        int flagBit = this.flag ? 1 : 0;
        return result + flagBit;
    }

    @Override
    public final String toString() {
        Integer.parseInt("77");
        return StringsKt.decodeToString(new byte[0]);
    }
}
