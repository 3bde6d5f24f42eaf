/*
 * Attribute rule that passes a frame when its face's yaw angle is at or above a caller-given
 * limit, the lower-bound counterpart of HeadPoseMaxCheck. The constructor checks the limit and
 * builds the same head-pose-only query. matches reads the yaw of the frame's face, and the getters
 * return the values set by the constructor.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.core.validation.IntervalFloat;
import com.bribetra.dot.face.quality.FaceImageQualityQuery;
import com.bribetra.dot.face.quality.FaceQualityQuery;
import com.bribetra.dot.face.quality.HeadPoseAttribute;
import com.bribetra.dot.face.quality.HeadPoseQuery;
import com.bribetra.dot.client.IntervalChecks;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class HeadPoseMinCheck implements AttributeRule {

  /** The rule's label. */
  public final String label;

  /** The value the head-pose angle is compared against, checked to lie in [-90, 90]. */
  public final float limit;

  /** The quality query, narrowed down to head pose alone. */
  public final FaceQualityQuery query;

  /** Extra names treated as aliases; always empty. */
  public final EmptySet excluded;

  public HeadPoseMinCheck(final float limit) {
    this.limit = limit;
    // Limit must fall within [-90, 90]; the field is assigned before this check.
    IntervalChecks.checkInterval(limit, new IntervalFloat(-90.0F, 90.0F));

    int parseInt = Integer.parseInt("-102");
    byte b = (byte) (parseInt + 197);
    byte b1 = (byte) (parseInt + 186);
    byte b2 = (byte) (parseInt + 181);
    // Label returned by getName, decoded from these bytes once per instance.
    this.label = StringsKt.decodeToString(new byte[]{(byte) (parseInt + 191), (byte) (parseInt + 167), (byte) (parseInt + 189), b,
            b1, b2, b2, b, (byte) (parseInt + 178), (byte) (parseInt + 171), (byte) (parseInt + 172), b1});
    this.excluded = EmptySet.INSTANCE;
    this.query =
        new FaceQualityQuery(new FaceImageQualityQuery(), new HeadPoseQuery(false, true, false));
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
    final HeadPoseAttribute pose =
        frame.getFace() != null
            ? frame.getFace().getFaceQuality().getHeadPose().getYaw()
            : null;

    // A missing face or yaw means no match; with a limit of -20, a yaw of -25 fails and -10
    // passes.
    return (pose != null) && (pose.getAngle() >= this.limit);
  }

  @Override
  public FaceQualityQuery getQuery() {
    return query;
  }
}
