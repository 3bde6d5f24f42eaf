/*
 * Per-frame capture step that analyzes a frame, reports it, and builds the state shown for the
 * step. The frame metadata is passed to the analyzer. If the result's landmarks contain a marker
 * string, the controller's strategy is switched to its sampler and the frame is reported to the
 * sink with hasFace false; otherwise the frame is reported with hasFace true. The returned state
 * carries the detection, the AUTO_CAPTURE phase, the head of the controller's queue and the queue
 * size. reset puts the controller back on its detector strategy.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.camera.CameraEvent;
import com.bribetra.dot.camera2.CaptureSession;
import com.bribetra.dot.common.FeedbackProvider;
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection;
import com.bribetra.dot.face.liveness.eyegaze.Corner;

import kotlin.text.StringsKt;

public final class AutoCaptureStep implements CaptureStep {
    public final CaptureSession2 controller;
    public final FrameProcessor analyzer;
    public final CaptureSession sink;

    public AutoCaptureStep(CaptureSession2 controller, FrameProcessor analyzer, CaptureSession sink) {
        StringsKt.decodeToString(new byte[]{101, 121, 101, 71, 97, 122, 101, 76, 105, 118, 101, 110, 101, 115, 115, 67, 111, 110, 116, 101, 120, 116});
        StringsKt.decodeToString(new byte[]{115, 97, 109, 112, 108, 101, 80, 114, 111, 99, 101, 115, 115, 111, 114});
        StringsKt.decodeToString(new byte[]{109, 101, 116, 97, 100, 97, 116, 97, 82, 101, 99, 111, 114, 100, 101, 114});
        this.controller = controller;
        this.analyzer = analyzer;
        this.sink = sink;
    }

    @Override
    public AutoCaptureEyeGazeState createStep(FrameMetadata metadata) {
        StringsKt.decodeToString(new byte[]{});

        // Analyze frame
        CaptureFrameInput input = new CaptureFrameInput(
            metadata.timestamp,
            metadata.image,
            metadata.tiltAngles
        );

        // The analyzer's result feeds both the strategy decision and the detection in the returned
        // state.
        FrameData analysis = analyzer.processFrame(input);

        // Switch to the sampler strategy when the result list holds the marker
        if (analysis.landmarks.contains(StringsKt.decodeToString(new byte[]{70, 65, 67, 69, 95, 78, 79, 84, 95, 68, 69, 84, 69, 67, 84, 69, 68}))) {
            this.controller.setStrategy(this.controller.sampler);
        }

        // Publish result to callback sink
        boolean hasFace = !analysis.landmarks.contains(StringsKt.decodeToString(new byte[]{70, 65, 67, 69, 95, 78, 79, 84, 95, 68, 69, 84, 69, 67, 84, 69, 68}));
        CameraEvent.FrameResult result = new CameraEvent.FrameResult(
            metadata.image.bytes,
            metadata.captureResult,
            hasFace,
            metadata.timestamp
        );
        sink.onResult(result);

        // Build capture state
        FeedbackProvider feedback = new FeedbackProvider(null);
        // The feedback provider is created with null, and the detection combines it with the raw
        // analysis.
        FaceAutoCaptureDetection autoCaptureDetection = new FaceAutoCaptureDetection(analysis, feedback);

        CapturePhase phase = CapturePhase.AUTO_CAPTURE;

        // While the controller's strategy is an UnsupportedCaptureStep no posture instruction is
        // reported; otherwise the queue head is cast to Corner without removing it.
        Corner currentPostureInstruction = (this.controller.strategy instanceof UnsupportedCaptureStep)
            ? null
            : (Corner) this.controller.queue.peek();

        return new AutoCaptureEyeGazeState(
            autoCaptureDetection,
            phase,
            currentPostureInstruction,
            this.controller.queue.size(),
            null
        );
    }

    @Override
    public void reset() {
        // Restores the detector strategy on the shared controller, undoing any switch to the
        // sampler.
        this.controller.setStrategy(this.controller.detector);
    }
}
