/*
 * Interface with no members, implemented only for its type.
 */
package com.bribetra.dot.capture2;

public interface ProcessorMarker {
}
