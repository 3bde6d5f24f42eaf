/*
 * Creates one shared RangeNormalizer and one shared RampMembershipFunction when the class loads.
 */
package com.bribetra.dot.capture;

public abstract class RuleConstants
{
    public static final RangeNormalizer primaryRule;
    public static final RampMembershipFunction secondaryRule;
    
    static {
        primaryRule = new RangeNormalizer();
        secondaryRule = new RampMembershipFunction();
    }
}
