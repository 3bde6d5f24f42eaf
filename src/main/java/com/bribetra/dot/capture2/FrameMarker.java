/*
 * Final class with no members, so instances carry no data or behavior.
 */
package com.bribetra.dot.capture2;

public final class FrameMarker {
}
