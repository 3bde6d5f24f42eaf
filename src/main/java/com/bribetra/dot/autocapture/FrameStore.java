/*
 * Contract for a frame store that can be reset and is fed preview analysis states and camera image
 * proxies.
 */
package com.bribetra.dot.autocapture;

import androidx.camera.core.SettableImageProxy;

import com.bribetra.dot.camera2.PreviewParams;

public interface FrameStore {
    public abstract void reset();

    public void onAnalysis(final PreviewParams state);

    public void onImage(final SettableImageProxy imageProxy);
}
