package com.bribetra.dot.capture;

public abstract class RangeConstants
{
    public static final DoubleRange percentRange;
    public static final DoubleRange durationRange;
    public static final DoubleRange offsetRange;
    public static final DoubleRange angleRange;
    
    static {
        percentRange = new DoubleRange(0.0, 100.0);
        durationRange = new DoubleRange(0.0, 10000.0);
        offsetRange = new DoubleRange(-10000.0, 10000.0);
        angleRange = new DoubleRange(-180.0, 180.0);
    }
}
