/*
 * Callback contract for a capture run: a start signal, per-frame parameters, delivered images,
 * errors carrying the same PreviewParams type, and the camera's completed capture results.
 */
package com.bribetra.dot.camera2;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.SettableImageProxy;

import org.jetbrains.annotations.NotNull;

public interface CaptureListener {

   void onStart();

   void onFrame(@NotNull PreviewParams problem);

   void onImage(@NotNull SettableImageProxy image);

   void onError(@NotNull PreviewParams problem);

   void onCaptureCompleted(@NotNull TotalCaptureResult result);

}
