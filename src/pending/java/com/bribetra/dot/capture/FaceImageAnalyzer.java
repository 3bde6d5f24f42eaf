/*
 * Turns a timed camera frame into a face frame request by cropping the image to a fixed region,
 * tracking the face in the crop, and filtering the resulting face frame. process runs in a fixed
 * order: crop, check that face detection is activated, convert the crop to raw BGR, then track it
 * with the crop's size and the configured interval. It then builds a FaceFrame from the tracked
 * face and the frame's tilt angles and passes it to the result filter. The crop, face frame,
 * filtered list and tracked detail are returned together. close delegates to the face extractor,
 * whose pair is the tracker session used by process.
 */
package com.bribetra.dot.capture;

import com.bribetra.commons.img.RawBGRImage;
import com.bribetra.dot.core.geometry.RectangleDouble;
import com.bribetra.dot.core.geometry.TiltAngles;
import com.bribetra.dot.core.validation.IntervalDouble;
import com.bribetra.dot.face.detection.FaceDetector;
import com.bribetra.dot.face.image.FaceImage;
import com.bribetra.dot.image.BgrRawImage;
import com.bribetra.dot.image.ImageSize;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Detection pipeline that crops each frame to a rectangular region, tracks the face
 * in the cropped image and collects the results that pass the filters.
 */
public final class FaceImageAnalyzer implements DetectionPipeline {

    /**
     * Interval sent to the tracker through FrameMetadata for every crop, and also given to the
     * FaceImage built per frame.
     */
    public final IntervalDouble range;
    /**
     * Fixed crop region applied to every frame. The tracker only sees the crop, so its results are
     * relative to the crop, not the full frame.
     */
    public final RectangleDouble region;
    public final ImageCropper imageCropper;
    /**
     * Source of the tracker session used in process, and the only object that close releases.
     */
    public final PairCloser faceExtractor;
    /**
     * Decides which entries of a face frame go into the returned list.
     */
    public final ResultFilter resultBuilder;

    public FaceImageAnalyzer(IntervalDouble range, RectangleDouble region, ImageCropper imageCropper, PairCloser faceExtractor, ResultFilter resultBuilder) {
        // The decoded strings are discarded.
        int parseInt = Integer.parseInt("113");
        byte b = (byte) (parseInt - 16);
        byte b1 = (byte) (parseInt - 12);
        byte b2 = (byte) (parseInt - 8);
        byte b3 = (byte) (parseInt + 3);
        int base = androidx.versionedparcelable.a_2.g(new byte[]{(byte) (parseInt - 11), b, (byte) (parseInt - 14), b1,
                (byte) (parseInt - 30), b2, (byte) (parseInt + 9), b1, (byte) (parseInt - 31), b, b3, b2,
                (byte) (parseInt - 2), (byte) (parseInt - 40), (byte) (parseInt - 3), b3, b1, (byte) (parseInt + 1),
                (byte) (parseInt + 5), b, (byte) (parseInt - 5)}, range, "-17");
        byte b4 = (byte) (base + 118);
        byte b5 = (byte) (base + 131);
        byte b6 = (byte) (base + 129);
        StringsKt.decodeToString(new byte[]{(byte) (base + 122), (byte) (base + 126), (byte) (base + 114), (byte) (base + 120), b4,
                (byte) (base + 84), b5, (byte) (base + 128), b6, b6, b4, b5});
        int parseInt1 = Integer.parseInt("-94");
        byte b7 = (byte) (parseInt1 + 191);
        byte b8 = (byte) (parseInt1 + 193);
        byte b9 = (byte) (parseInt1 + 195);
        byte b10 = (byte) (parseInt1 + 208);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt1 + 196), b7, b8, b9, (byte) (parseInt1 + 178), b10, b7, b8,
                (byte) (parseInt1 + 201), b9, b10});
        int parseInt2 = Integer.parseInt("48");
        byte b11 = (byte) (parseInt2 + 66);
        byte b12 = (byte) (parseInt2 + 49);
        byte b13 = (byte) (parseInt2 + 61);
        byte b14 = (byte) (parseInt2 + 53);
        byte b15 = (byte) (parseInt2 + 68);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt2 + 54), b11, b12, b13, b14, (byte) (parseInt2 + 32), b12, b11, b12, b13,
                b14, b15, b14, b11, (byte) (parseInt2 + 67), (byte) (parseInt2 + 21), (byte) (parseInt2 + 70), b12,
                (byte) (parseInt2 + 60), (byte) (parseInt2 + 69), b12, b15, (byte) (parseInt2 + 63), b11});
        this.range = range;
        this.region = region;
        this.imageCropper = imageCropper;
        this.faceExtractor = faceExtractor;
        this.resultBuilder = resultBuilder;
    }

    @Override
    public final void close() {
        this.faceExtractor.close();
    }

    @Override
    public final FaceFrameRequest process(TimedFrame frame) {
        // The decoded strings are discarded.
        int parseInt = Integer.parseInt("-18");
        StringsKt.decodeToString(new byte[]{});
        BgrRawImage bgrRawImage = frame.image;
        BgrRawImage crop = ImageCropper.crop(bgrRawImage, this.region);
        long timestamp = frame.timestamp;
        IntervalDouble intervalDouble = this.range;
        new FaceImage(crop, intervalDouble);
        PairCloser pairCloser = this.faceExtractor;
        int parseInt1 = Integer.parseInt("115");
        byte b1 = (byte) (parseInt1 - 18);
        byte b2 = (byte) (parseInt1 - 14);
        StringsKt.decodeToString(new byte[]{(byte) (parseInt1 - 13), b1, (byte) (parseInt1 - 16), b2, (byte) (parseInt1 - 42),
                (byte) (parseInt1 - 6), b1, (byte) (parseInt1 - 12), b2});
        // This check comes before conversion and tracking, so whatever it does on failure happens
        // before the tracker sees the frame.
        ModuleCategoryChecks.requireActivated(DiagnosticCode.FACE_DETECTION);
        TrackerSession trackerSession = pairCloser.pair;
        // The tracker takes the raw BGR form, so the crop is converted here.
        RawBGRImage rawBGRImage = BgrImageConverter.toRawBgr(crop);
        int parseInt2 = Integer.parseInt("-99");
        byte b3 = (byte) (parseInt2 + 198);
        byte b4 = (byte) (parseInt2 + 213);
        byte b5 = (byte) (parseInt2 + 200);
        byte b6 = (byte) (parseInt2 + 196);
        byte b7 = (byte) (parseInt2 + 172);
        byte b8 = (byte) (parseInt2 + 208);
        byte b9 = (byte) (parseInt2 + 202);
        StringsKt.decodeToString(new byte[]{b3, b4, b5, b6, (byte) (parseInt2 + 215), b5, (byte) (parseInt2 + 139),
                (byte) (parseInt2 + 201), b6, b3, b5, b7, b8, b6, b9, b5, (byte) (parseInt2 + 145),
                (byte) (parseInt2 + 197), b9, b4, (byte) (parseInt2 + 181), b6, (byte) (parseInt2 + 218), b7, b8, b6,
                b9, b5, (byte) (parseInt2 + 140)});
        // The crop's size, not the original frame's, is both sent to the tracker and stored in the
        // FaceFrame. This keeps both sizes consistent with the image that was actually analysed.
        ImageSize imageSize = crop.size;
        // The tracker gets the original frame timestamp even though the image is cropped, so time
        // order across frames is kept.
        FaceDetectionPair track = trackerSession.track(new FrameMetadata(timestamp, rawBGRImage, imageSize, intervalDouble));
        FaceDetector.Face face = track.face;
        // Tilt angles come from the incoming frame unchanged, since cropping does not alter them.
        TiltAngles tiltAngles = frame.tiltAngles;
        FaceFrame faceFrame = new FaceFrame(imageSize, face, tiltAngles);
        // Eligibility is judged on the face frame only, and the tracked detail below passes
        // through without filtering.
        ArrayList collectEligible = this.resultBuilder.collectEligible(faceFrame);
        FaceAttributes faceAttributes = track.detail;
        return new FaceFrameRequest(crop, faceFrame, collectEligible, faceAttributes);
    }
}
