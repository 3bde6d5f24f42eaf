/*
 * Eager static instance plus a static Lazy returned by LazyKt.b for NewInstanceFactory.INSTANCE,
 * both set at class initialization.
 */
package com.bribetra.dot.autocapture;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Singleton {
    public static final Singleton instance = new Singleton();

    public static final Lazy lazyDefault = LazyKt.b(NewInstanceFactory.INSTANCE);
}
