package com.bribetra.dot.client;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder implements LazyValueProvider {
    public final Lazy value$delegate = LazyKt.b(new AttributeTask(0));
}
