/*
 * Concrete Transformable implementation that declares no members of its own.
 */
package com.bribetra.dot.convert;

public class BaseTransform implements Transformable {
}
