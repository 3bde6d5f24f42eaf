/*
 * Adapts face image analysis to one auto-capture detection step per camera frame. Each input is
 * wrapped as a timed frame and analyzed. When a face is found, its image, regions and relative
 * size are offered to the best-frame selector. A frame result is then reported to the capture
 * session for every frame, face or not, and a detection-phase result wraps the analysis output.
 * Reset hands frame handling back to the controller's own frame processor.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.autocapture.AutoCaptureStep;
import com.bribetra.dot.capture2.BestFrameSelector;
import com.bribetra.dot.capture2.CapturePhase;
import com.bribetra.dot.capture2.Detector;
import com.bribetra.dot.camera2.CaptureSession;
import com.bribetra.dot.camera.SessionEvent;
import com.bribetra.dot.client.DeltaResult;
import com.bribetra.dot.face.autocapture.FaceAutoCaptureDetection;
import com.bribetra.dot.face.detection.FaceDetector;

import java.util.List;

import kotlin.text.StringsKt;

public final class AutoCaptureProcessor implements Detector {
    public final CaptureController2 controller;
    public final FaceImageAnalyzer detector;
    public final CaptureSession eventSink;
    public final BestFrameSelector resultHandler;

    public AutoCaptureProcessor(CaptureController2 captureController2, FaceImageAnalyzer faceImageAnalyzer, BestFrameSelector bestFrameSelector, CaptureSession captureSession) {
        int shift = Integer.parseInt("-88");
        byte ch1 = (byte) (shift + 198);
        byte ch2 = (byte) (shift + 193);
        byte ch3 = (byte) (shift + 189);
        byte ch4 = (byte) (shift + 203);
        byte ch5 = (byte) (shift + 204);
        StringsKt.decodeToString(new byte[]{(byte) (shift + 197), (byte) (shift + 185), (byte) (shift + 191), ch1, ch2,
                (byte) (shift + 190), (byte) (shift + 157), (byte) (shift + 209), ch3, (byte) (shift + 164),
                ch2, (byte) (shift + 206), ch3, ch1, ch3, ch4, ch4, (byte) (shift + 155), (byte) (shift + 199), ch1,
                ch5, ch3, (byte) (shift + 208), ch5});
        int shift1 = Integer.parseInt("-10");
        byte ch6 = (byte) (shift1 + 125);
        byte ch8 = (byte) (shift1 + 111);
        byte ch9 = (byte) (shift1 + 124);
        byte ch10 = (byte) (shift1 + 121);
        StringsKt.decodeToString(new byte[]{ch6, (byte) (shift1 + 107), (byte) (shift1 + 119), (byte) (shift1 + 122),
                (byte) (shift1 + 118), ch8, (byte) (shift1 + 90), ch9, ch10, (byte) (shift1 + 109), ch8, ch6, ch6,
                ch10, ch9});
        int shift2 = Integer.parseInt("-56");
        byte ch11 = (byte) (shift2 + 165);
        byte ch12 = (byte) (shift2 + 157);
        byte ch13 = (byte) (shift2 + 173);
        byte ch14 = (byte) (shift2 + 153);
        StringsKt.decodeToString(new byte[]{ch11, ch12, (byte) (shift2 + 156), (byte) (shift2 + 161), ch13, ch11,
                (byte) (shift2 + 126), ch14, (byte) (shift2 + 155), ch12, (byte) (shift2 + 125),
                (byte) (shift2 + 174), ch14, (byte) (shift2 + 164), ch13, ch14, (byte) (shift2 + 172),
                (byte) (shift2 + 167), (byte) (shift2 + 170)});
        int shift3 = Integer.parseInt("-38");
        byte ch15 = (byte) (shift3 + 139);
        byte ch16 = (byte) (shift3 + 154);
        byte ch17 = (byte) (shift3 + 135);
        byte ch18 = (byte) (shift3 + 138);
        byte ch19 = (byte) (shift3 + 152);
        StringsKt.decodeToString(new byte[]{(byte) (shift3 + 147), ch15, ch16, ch17, ch18, ch17, ch16, ch17, (byte) (shift3 + 120),
                ch15, (byte) (shift3 + 137), (byte) (shift3 + 149), ch19, ch18, ch15, ch19});
        this.controller = captureController2;
        this.detector = faceImageAnalyzer;
        this.resultHandler = bestFrameSelector;
        this.eventSink = captureSession;
    }

    @Override
    public final AutoCaptureStep.AutoCaptureResult detect(AutoCaptureStep.AutoCaptureInput input) {
        int shift = Integer.parseInt("-20");
        StringsKt.decodeToString(new byte[]{});
        // Timestamp, image and tilt angles are copied into the frame the analyzer expects.
        TimedFrame timedFrame = new TimedFrame(input.timestamp, input.image, input.tiltAngles);
        FaceFrameRequest process = this.detector.process(timedFrame);
        List list = process.regions;
        FaceDetector.Face face = process.settings.face;
        // Frames without a face are not offered, so the selector can only pick among frames where
        // a face was detected.
        if (face != null) {
            this.resultHandler.offer(process.image, list, face.position.sizeToImageShorterSideRatio);
        }
        int shift1 = Integer.parseInt("-112");
        byte ch3 = (byte) (shift1 + 179);
        byte ch4 = (byte) (shift1 + 181);
        byte ch5 = (byte) (shift1 + 207);
        byte ch6 = (byte) (shift1 + 196);
        byte ch8 = (byte) (shift1 + 180);
        // The third argument is true when the analyzer's region list lacks the string built from
        // these bytes. It is computed on every call, whether or not a face was found.
        SessionEvent.FrameResult frameResult = new SessionEvent.FrameResult(input.image.bytes, input.captureResult,
                !list.contains(StringsKt.decodeToString(new byte[]{(byte) (shift1 + 182), (byte) (shift1 + 177), ch3, ch4, ch5,
                        (byte) (shift1 + 190), (byte) (shift1 + 191), ch6, ch5, ch8, ch4, ch6, ch4, ch3, ch6, ch4, ch8})),
                input.timestamp);
        this.eventSink.onResult(frameResult);
        // The detection carries the full analysis output and an empty delta, and the step always
        // reports the DETECTION phase.
        return new AutoCaptureStep.AutoCaptureResult<>(new FaceAutoCaptureDetection(process, new DeltaResult(null)), CapturePhase.DETECTION, null, 12);
    }

    @Override
    public final void reset() {
        CaptureController2 captureController2 = this.controller;
        captureController2.setHandler(captureController2.frameProcessor);
    }
}
