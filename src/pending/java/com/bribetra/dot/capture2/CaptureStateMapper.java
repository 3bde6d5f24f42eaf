/*
 * Keeps a launcher for the SDK session and offers two static helpers. One copies a scored sample
 * into a report writer; the other maps capture event types to SDK states.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.client.Launcher;
import com.bribetra.dot.client.MessageConstants;
import com.bribetra.dot.client.ReportWriter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class CaptureStateMapper {
    public final Launcher sdkSession;

    public CaptureStateMapper(Launcher sdkSession) {
        // Each byte of the array below is this base plus a fixed offset.
        int base = Integer.parseInt("56");
        StringsKt.decodeToString(new byte[]{
                (byte) (base + 60),
                (byte) (base + 45),
                (byte) (base + 52),
                (byte) (base + 45),
                (byte) (base + 53),
                (byte) (base + 45),
                (byte) (base + 60),
                (byte) (base + 58),
                (byte) (base + 65),
                (byte) (base + 13),
                (byte) (base + 62),
                (byte) (base + 45),
                (byte) (base + 54),
                (byte) (base + 60),
                (byte) (base + 10),
                (byte) (base + 61),
                (byte) (base + 49),
                (byte) (base + 52),
                (byte) (base + 44),
                (byte) (base + 45),
                (byte) (base + 58),
                (byte) (base + 14),
                (byte) (base + 41),
                (byte) (base + 43),
                (byte) (base + 60),
                (byte) (base + 55),
                (byte) (base + 58),
                (byte) (base + 65)
        });
        this.sdkSession = sdkSession;
    }

    /**
     * Writes the sample's value and, when present, its range bounds.
     */
    public static void applySample(ReportWriter target, Limits sample) {
        // The score is written first. A null sample throws here, and a null range throws on the
        // next field read, after the score is already out.
        target.putScore(sample.value);
        Limits.Range range = sample.range;
        Number lower = range.lower;
        // Either bound may be absent; for value 0.8, lower 0.5 and no upper, the writer gets
        // putScore(0.8) and putThreshold(0.5) only.
        if (lower != null) {
            target.putThreshold(lower.doubleValue());
        }
        Number upper = range.upper;
        if (upper != null) {
            // The upper bound goes through putDouble rather than putThreshold.
            target.putDouble(upper.doubleValue());
        }
    }

    public static MessageConstants.SdkState toSdkState(CaptureEvent.EventType type) {
        // START maps to ACTIVE and STOP to PAUSED; a null type throws NullPointerException at the
        // switch.
        switch (type) {
            case START:
                return MessageConstants.SdkState.ACTIVE;
            case STOP:
                return MessageConstants.SdkState.PAUSED;
            // Any other constant throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
