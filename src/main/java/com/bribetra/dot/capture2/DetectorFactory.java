/*
 * Final class with no fields or methods, so it holds no state.
 */
package com.bribetra.dot.capture2;

public final class DetectorFactory {

}
