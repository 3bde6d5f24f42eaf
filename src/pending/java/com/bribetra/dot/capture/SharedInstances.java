/*
 * Holds process-wide singletons, one instance of this class and one ConfigHolder, both created at
 * class initialization.
 */
package com.bribetra.dot.capture;

public final class SharedInstances {
    public static final SharedInstances self = new SharedInstances();
    public static final ConfigHolder defaultHandler = new ConfigHolder();
}
