/*
 * Holds four shared IntervalDouble bounds: 0 to 100, 0 to 10000, -10000 to 10000, and -180 to 180.
 * Each is created once, when the class loads.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.core.validation.IntervalDouble;

public abstract class RangeConstants
{
    public static final IntervalDouble percentRange;
    public static final IntervalDouble durationRange;
    public static final IntervalDouble offsetRange;
    public static final IntervalDouble angleRange;
    
    static {
        percentRange = new IntervalDouble(0.0, 100.0);
        durationRange = new IntervalDouble(0.0, 10000.0);
        offsetRange = new IntervalDouble(-10000.0, 10000.0);
        angleRange = new IntervalDouble(-180.0, 180.0);
    }
}
