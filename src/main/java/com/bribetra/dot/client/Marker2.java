package com.bribetra.dot.client;

/**
 * Declares an interface with no methods, serving only as a type.
 */
public interface Marker2 {
}
