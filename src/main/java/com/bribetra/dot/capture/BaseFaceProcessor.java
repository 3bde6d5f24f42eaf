/*
 * Abstract base class with an empty body, so it adds no state or behavior to subclasses.
 */
package com.bribetra.dot.capture;

public abstract class BaseFaceProcessor {
}
