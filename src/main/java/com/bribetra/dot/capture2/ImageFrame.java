/*
 * Generic interface with no members; the type parameter appears in no method.
 */
package com.bribetra.dot.capture2;

public interface ImageFrame<IMAGE> {
}
