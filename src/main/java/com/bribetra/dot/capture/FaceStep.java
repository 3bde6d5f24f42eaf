/*
 * Extends FrameListener without adding any members of its own.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.camera2.FrameListener;

public interface FaceStep extends FrameListener
{
}
