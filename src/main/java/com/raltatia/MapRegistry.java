/*
 * Wraps one raw HashMap, created empty; the reference is final but its contents stay mutable.
 */
package com.raltatia;

import java.util.HashMap;

public final class MapRegistry {
    public final HashMap entries;

    public MapRegistry() {
        this.entries = new HashMap();
    }
}
