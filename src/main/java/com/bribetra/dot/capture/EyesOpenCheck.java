/*
 * Attribute rule that passes a frame only when both eyes' openness scores reach a caller-given
 * threshold. The constructor validates the threshold and builds a quality query that asks for the
 * eye expressions while leaving the other expression flags off. matches pulls the left and right
 * eye attributes from the frame's face and compares the weaker of the two with the threshold. The
 * getters return what the constructor stored.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.core.validation.IntervalDouble;
import com.bribetra.dot.face.quality.ExpressionQuery;
import com.bribetra.dot.face.quality.EyesExpression;
import com.bribetra.dot.face.quality.EyesExpressionQuery;
import com.bribetra.dot.face.quality.FaceAttribute;
import com.bribetra.dot.face.quality.FaceImageQualityQuery;
import com.bribetra.dot.face.quality.FaceQualityQuery;
import com.bribetra.dot.face.quality.HeadPoseQuery;
import com.bribetra.dot.face.quality.WearablesQuery;
import com.bribetra.dot.client.Validation;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class EyesOpenCheck implements AttributeRule {

  /** The rule's label. */
  public final String label;

  /** The minimum eye-openness score both eyes must reach, checked to lie in [0, 1]. */
  public final double threshold;

  /** The quality query, narrowed down to the expression attribute alone. */
  public final FaceQualityQuery query;

  /** Extra names treated as aliases; always empty. */
  public final EmptySet excluded;

  public EyesOpenCheck(final double threshold) {
    this.threshold = threshold;
    // Accepted range is [0, 1], the same as for the expression rules.
    Validation.requireInInterval(threshold, new IntervalDouble(0.0, 1.0));

    int parseInt = Integer.parseInt("113");
    byte b = (byte) (parseInt - 44);
    byte b1 = (byte) (parseInt - 30);
    byte b2 = (byte) (parseInt - 18);
    byte b3 = (byte) (parseInt - 34);
    this.label = StringsKt.decodeToString(new byte[]{b, (byte) (parseInt - 24), b, b1, b2, (byte) (parseInt - 29), b3, b3, b2,
            (byte) (parseInt - 46), (byte) (parseInt - 37), b3, b1, b, (byte) (parseInt - 45)});
    this.excluded = EmptySet.INSTANCE;
    // Unlike the expression rules, both eye flags are set here and the last two expression flags
    // are off.
    this.query =
        new FaceQualityQuery(
            new FaceImageQualityQuery(),
            new HeadPoseQuery(),
            new WearablesQuery(false, false),
            new ExpressionQuery(
                new EyesExpressionQuery(true, true), false, false));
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
    final EyesExpression eyes =
        frame.getFace() != null
            ? frame.getFace().getFaceQuality().getExpression().getEyes()
            : null;
    FaceAttribute left = null;
    FaceAttribute right = null;
    // Eye attributes are read only when a face exists; a frame with no face leaves both null and
    // the rule fails.
    if (frame.getFace() != null) {
      left = eyes.getLeftEye();
      right = eyes.getRightEye();
    }

    final double leftScore =
        left != null
            ? left.getScore()
            : Double.NaN;
    final double rightScore =
        right != null
            ? right.getScore()
            : Double.NaN;
    // The smaller score decides: with threshold 0.7, scores 0.9 and 0.6 give a minimum of 0.6 and
    // fail, while 0.8 and 0.75 pass.
    return left != null
        && right != null
        && (Math.min(leftScore, rightScore) >= this.threshold);
  }

  @Override
  public FaceQualityQuery getQuery() {
    return query;
  }
}
