/*
 * Declares an interface with no methods, serving only as a type.
 */
package com.bribetra.dot.client;

public interface Callback2 {
}
