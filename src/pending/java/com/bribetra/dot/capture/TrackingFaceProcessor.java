/*
 * Evaluates a frame by setting up the tracker for the expected face size range and then running
 * detection through its session. Each call scales the metadata's size interval to the frame's
 * image size and writes tracking parameters onto the session's handler. It then records a tracking
 * step with the frame timestamp and the scaled interval, and only after that asks the session to
 * detect. Because the handler belongs to the session, every evaluation rewrites these parameters
 * before detecting.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.core.validation.IntervalFloat;
import com.bribetra.iface.IFaceHandler;
import com.bribetra.iface.enums.Parameter;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class TrackingFaceProcessor implements FaceEvaluator {

    public final TrackerSession context;

    public TrackingFaceProcessor(TrackerSession context) {
        this.context = context;
    }

    @Override
    public final FaceDetectionPair evaluate(FrameMetadata metadata) {

        // The scaled interval, not the raw one, feeds both object size parameters and the recorded
        // step.
        IntervalFloat interval = IntervalScaler.scaleInterval(
                metadata.imageSize,
                metadata.interval
        );

        IFaceHandler handler = context.handler;
        // Both bounds are converted with MathKt.b and then sent to the handler as text.
        handler.setParam(Parameter.TRACK_MIN_OBJECT_SIZE, String.valueOf(MathKt.b(interval.min)));
        handler.setParam(Parameter.TRACK_MAX_OBJECT_SIZE, String.valueOf(MathKt.b(interval.max)));
        int frequencyKey = Integer.parseInt("-67");
        handler.setParam(Parameter.TRACK_DISCOVERY_FREQUENCE_MS, StringsKt.decodeToString(new byte[]{
                (byte) (frequencyKey + 120), (byte) (frequencyKey + 115), (byte) (frequencyKey + 115)}));
        handler.setParam(Parameter.TRACK_DEEP_TRACK, StringsKt.decodeToString(new byte[]{}));
        int firstKey = Integer.parseInt("-84");
        handler.setParam(StringsKt.decodeToString(new byte[]{(byte) (firstKey + 196), (byte) (firstKey + 181),
                (byte) (firstKey + 130), (byte) (firstKey + 185), (byte) (firstKey + 194), (byte) (firstKey + 181),
                (byte) (firstKey + 182), (byte) (firstKey + 192), (byte) (firstKey + 185), (byte) (firstKey + 179),
                (byte) (firstKey + 199), (byte) (firstKey + 185), (byte) (firstKey + 200), (byte) (firstKey + 179),
                (byte) (firstKey + 196), (byte) (firstKey + 198), (byte) (firstKey + 189), (byte) (firstKey + 202),
                (byte) (firstKey + 181), (byte) (firstKey + 200), (byte) (firstKey + 185), (byte) (firstKey + 179),
                (byte) (firstKey + 196), (byte) (firstKey + 181), (byte) (firstKey + 198), (byte) (firstKey + 181),
                (byte) (firstKey + 193), (byte) (firstKey + 199)}), StringsKt.decodeToString(new byte[]{}));
        int secondKey = Integer.parseInt("0");
        handler.setParam(StringsKt.decodeToString(new byte[]{(byte) (secondKey + 116), (byte) (secondKey + 114),
                (byte) (secondKey + 97), (byte) (secondKey + 99), (byte) (secondKey + 107), (byte) (secondKey + 46),
                (byte) (secondKey + 100), (byte) (secondKey + 105), (byte) (secondKey + 115), (byte) (secondKey + 97),
                (byte) (secondKey + 98), (byte) (secondKey + 108), (byte) (secondKey + 101), (byte) (secondKey + 95),
                (byte) (secondKey + 109), (byte) (secondKey + 115)}), StringsKt.decodeToString(new byte[]{}));

        // The step is recorded before detection, and the session's detection result is returned
        // unchanged.
        context.addStep(new TrackFrameStep(context, metadata.timestamp, interval));
        return context.detect(metadata);
    }
}
