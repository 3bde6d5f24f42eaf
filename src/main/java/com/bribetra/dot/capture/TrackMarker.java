/*
 * An interface with no members, implementable by any class as a plain type.
 */
package com.bribetra.dot.capture;

public abstract interface TrackMarker {
}
