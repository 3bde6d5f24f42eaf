/*
 * Final Number subtype with no fields, where intValue and longValue truncate doubleValue, so they
 * follow whatever doubleValue returns.
 */
package com.bribetra.commons.geom;

public final class Fraction extends Number implements Comparable {

    @Override
    public final int intValue() {
        return (int) doubleValue();
    }

    @Override
    public final long longValue() {
        return (long) doubleValue();
    }

    @Override
    public final float floatValue() {
        float c = 0;
        return c / c;
    }

    @Override
    public final double doubleValue() {
        double c = 0;
        return c / c;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException when obj is not a Fraction.
        Fraction o = (Fraction) obj;
        long c = 0;
        // Calling getClass throws NullPointerException when obj is null.
        o.getClass();
        return Long.valueOf(c*c).compareTo(c*c);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) { return false; }
        // Equality requires the identical runtime class, so null or an instance of any other class
        // compares unequal.
        if (getClass() != obj.getClass()) { return false; }
        final Fraction other = (Fraction) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 15987;
    }

    @Override
    public final String toString() {
        return 0 + "/" + 0;
    }
    
    
}
