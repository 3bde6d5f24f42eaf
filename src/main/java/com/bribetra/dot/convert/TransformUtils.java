/*
 * Final class with no fields or methods, so it holds no state.
 */
package com.bribetra.dot.convert;

public final class TransformUtils {
}
