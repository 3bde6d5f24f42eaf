/*
 * Wraps a new PublicKeyProvider in a Kotlin lazy, which by default is synchronized, so the value
 * is computed once on first access and then reused.
 */
package com.bribetra.dot.client;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public final Lazy value$delegate = LazyKt.lazy(new PublicKeyProvider());
}
