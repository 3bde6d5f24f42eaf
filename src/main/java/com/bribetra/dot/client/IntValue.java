/*
 * Marker2 carrying one immutable int. Equality and hash code depend only on that int, so two
 * IntValue objects with the same value are interchangeable as map keys or set members.
 */
package com.bribetra.dot.client;

import kotlin.text.StringsKt;

public final class IntValue implements Marker2 {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    /**
     * Equal only to another IntValue with the same value; null and other types give false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntValue)) {
            return false;
        }
        if (this.value != ((IntValue) other).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The parsed number is discarded, and the returned text is built without using value.
        Integer.parseInt("-53");
        return StringsKt.decodeToString(new byte[0]);
    }
}
