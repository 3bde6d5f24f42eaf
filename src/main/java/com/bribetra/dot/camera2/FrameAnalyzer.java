/*
 * Extends the CameraX ImageAnalysis.Analyzer with hooks for resetting, supplying the executor to
 * run on, and receiving tilt changes, camera capture results and a chosen FrameSize.
 */
package com.bribetra.dot.camera2;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.ImageAnalysis;

import com.bribetra.dot.core.geometry.TiltAngles;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

/**
 * Analysis pipeline contract.
 */
public interface FrameAnalyzer extends ImageAnalysis.Analyzer {

    void reset();

    Executor getExecutor();

    void onTiltChanged(@NotNull TiltAngles tilt);

    void onCaptureResult(@NotNull TotalCaptureResult result);

    void onResult(@NotNull FrameSize size);

}
