/*
 * Empty interface with no methods, so implementers have nothing to define.
 */
package com.bribetra.dot.sam2;

public interface SamListener {
}
