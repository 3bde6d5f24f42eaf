/*
 * Each instance stores the Lazy returned by LazyKt.b for SamLibraryLoader.INSTANCE.
 */
package com.bribetra.dot.autocapture;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public final Lazy lazyValue = LazyKt.b(SamLibraryLoader.INSTANCE);
}
