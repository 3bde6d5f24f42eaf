/*
 * Attribute rule that passes a frame when the ratio of its face's eye distance to the image's
 * shorter side is at most a caller-given threshold. The constructor validates the threshold with
 * RangeGuard and uses a default-constructed quality query. matches reads the ratio from the face
 * aspects.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.detection.FaceDetector;
import com.bribetra.dot.face.quality.FaceQualityQuery;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class TopBoundCheck implements AttributeRule {

  /**
   * Name returned by getName, decoded once in the constructor.
   */
  public final String label;

  /** The upper bound for the face's measured value, checked to be non-negative. */
  public final double threshold;

  /** The quality query. */
  public final FaceQualityQuery query;

  /** Extra names treated as aliases; always empty. */
  public final EmptySet excluded;

  public TopBoundCheck(final double threshold) {
    this.threshold = threshold;
    // Negative or NaN thresholds make RangeGuard throw, so construction fails.
    RangeGuard.requireNonNegative(threshold);

    int parseInt = Integer.parseInt("-51");
    byte b = (byte) (parseInt + 120);
    byte b1 = (byte) (parseInt + 146);
    byte b2 = (byte) (parseInt + 130);
    this.label = StringsKt.decodeToString(new byte[]{(byte) (parseInt + 134), (byte) (parseInt + 124), (byte) (parseInt + 141), b,
            b1, (byte) (parseInt + 135), b2, b2, b1, (byte) (parseInt + 127), (byte) (parseInt + 116),
            (byte) (parseInt + 133), (byte) (parseInt + 122), b});
    this.excluded = EmptySet.INSTANCE;
    this.query =
        new FaceQualityQuery();
  }

  @Override
  public String getName() {
    return label;
  }

  @Override
  public Set getAliases() {
    return excluded;
  }

  @Override
  public boolean matches(final FaceFrame frame) {
    final FaceDetector.Face face = frame.getFace();

    // No face means no match; with a threshold of 0.25, a ratio of 0.2 passes and 0.3 fails.
    return (face != null) && (face.getFaceAspects().getEyeDistanceToImageShorterSideRatio() <= this.threshold);
  }

  @Override
  public FaceQualityQuery getQuery() {
    return query;
  }
}
