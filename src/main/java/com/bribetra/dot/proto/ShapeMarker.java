/*
 * Declares an empty interface; implementing it obliges a class to nothing.
 */
package com.bribetra.dot.proto;

public interface ShapeMarker {
}
