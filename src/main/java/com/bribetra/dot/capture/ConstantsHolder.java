/*
 * Holds one shared instance, reachable through INSTANCE, and carries no state.
 */
package com.bribetra.dot.capture;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
}
