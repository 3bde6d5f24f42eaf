/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package com.bribetra.dot.capture;

public final class BlankMarker {
}
