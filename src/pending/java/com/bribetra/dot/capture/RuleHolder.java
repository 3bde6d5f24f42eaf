package com.bribetra.dot.capture;

import kotlin.text.StringsKt;

public final class RuleHolder
{
    public final RangeNormalizer rules;
    
    public RuleHolder() {
        super();
        StringsKt.q(new byte[0]);
        StringsKt.q(new byte[0]);
        this.rules = RuleConstants.primaryRule;
    }
}
