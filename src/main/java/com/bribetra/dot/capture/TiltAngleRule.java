/*
 * Accepts a face frame when its tilt angle is absent or no greater than a maximum fixed at
 * construction. That maximum is checked against the interval 0 to 90. The name, the empty alias
 * set and a default quality query are fixed for each instance.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.client.IntervalChecks;
import com.bribetra.dot.core.geometry.TiltAngles;
import com.bribetra.dot.core.validation.IntervalFloat;
import com.bribetra.dot.face.quality.FaceQualityQuery;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class TiltAngleRule implements AttributeRule
{
    public final FaceQualityQuery query;
    public final EmptySet aliases;
    public final float maxTilt;
    public final String name;
    
    public TiltAngleRule(final float n) {
        super();
        this.maxTilt = n;
        // The maximum is stored first and then checked, so an out-of-range value such as 120 is
        // caught during construction.
        IntervalChecks.checkInterval(n, new IntervalFloat(0.0f, 90.0f));
        this.name = StringsKt.decodeToString(new byte[] { 68, 69, 86, 73, 67, 69, 95, 80, 73, 84, 67, 72, 95, 84, 79, 79, 95, 72, 73, 71, 72 });
        this.aliases = EmptySet.INSTANCE;
        this.query = new FaceQualityQuery();
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    @Override
    public Set getAliases() {
        return this.aliases;
    }
    
    @Override
    public boolean matches(final FaceFrame imageSettings) {
        StringsKt.decodeToString(new byte[] { 102, 97, 99, 101, 65, 117, 116, 111, 67, 97, 112, 116, 117, 114, 101, 70, 114, 97, 109, 101, 80, 97, 114, 97, 109, 101, 116, 101, 114, 115 });
        final TiltAngles tiltAngles = imageSettings.getTiltAngles();
        // A frame with no tilt data passes. With a maxTilt of 15, an angle of 15 matches and 15.5
        // does not. Negative angles always pass, because only the upper bound is checked.
        return tiltAngles == null || tiltAngles.angle <= this.maxTilt;
    }
    
    @Override
    public FaceQualityQuery getQuery() {
        return this.query;
    }
}
