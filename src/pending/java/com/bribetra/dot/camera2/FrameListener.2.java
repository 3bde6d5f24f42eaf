/*
 * Contract for a frame source that can be started and stopped and is configured with a metering
 * point factory, a VideoCaptureBinding callback and a target ImageSize.
 */
package com.bribetra.dot.camera2;

import androidx.camera.core.MeteringPointFactory;

import com.bribetra.dot.image.ImageSize;

public interface FrameListener {
    void start();

    void stop();

    void setMeteringPointFactory(MeteringPointFactory p0);

    void setCallback(VideoCaptureBinding p0);

    void setTargetSize(ImageSize p0);
}
