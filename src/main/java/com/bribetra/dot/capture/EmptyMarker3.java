/*
 * Final class with only a public no-argument constructor and no other members.
 */
package com.bribetra.dot.capture;

public final class EmptyMarker3 {
    public EmptyMarker3() {
    }
}
