/*
 * Declares an interface with no members for any class to implement.
 */
package com.bribetra.dot.core.sensor

public interface Sensor {
}
