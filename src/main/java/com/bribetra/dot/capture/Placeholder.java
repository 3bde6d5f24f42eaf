/*
 * Final class with only a public no-argument constructor and no other members.
 */
package com.bribetra.dot.capture;

public final class Placeholder {
    public Placeholder() {
    }
}
