/*
 * Each instance references the shared RuleConstants.primaryRule, so all holders use one
 * RangeNormalizer.
 */
package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class RuleHolder
{
    public final RangeNormalizer rules;
    
    public RuleHolder() {
        super();
        StringsKt.decodeToString(new byte[0]);
        StringsKt.decodeToString(new byte[0]);
        this.rules = RuleConstants.primaryRule;
    }
}
