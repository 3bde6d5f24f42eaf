/*
 * Extends the capture listener with one callback that receives updated tilt angles.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.camera2.CaptureListener;
import com.bribetra.dot.core.geometry.TiltAngles;

public interface TiltListener extends CaptureListener {

    void onTiltChanged(TiltAngles tiltAngles);
}
