/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.bribetra.dot.capture;

public interface QualityCheckMarker {
}
