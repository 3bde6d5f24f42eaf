/*
 * An interface that adds no members to AutoCloseable, so implementers need only provide close.
 */
package com.bribetra.dot.capture;

public abstract interface TrackResource
extends AutoCloseable {
}
