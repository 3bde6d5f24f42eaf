/*
 * Marker interface: a FrameListener subtype that adds no methods, so face criteria can be typed
 * apart from other frame listeners.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.events.FrameListener;

public interface FaceCriterion extends FrameListener {

}
