/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package com.bribetra.dot.client;

public abstract class BaseMarker {
}
