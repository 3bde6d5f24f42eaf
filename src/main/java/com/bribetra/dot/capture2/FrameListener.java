/*
 * Callback contract that receives raw camera images, preview-parameter results and a reset signal.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.camera2.PreviewParams;

import androidx.camera.core.SettableImageProxy;

public interface FrameListener {

    void onImage(SettableImageProxy image);

    void onResult(PreviewParams image);

    void reset();
}
