/*
 * Attribute rule that passes a frame when its neutral-expression score is at or below a
 * caller-given threshold, the opposite direction to ExpressionFixedCheck. The constructor stores
 * and validates the threshold, then builds the name and an expression-only quality query. matches
 * reads the neutral attribute of the frame's face and compares it with the threshold. The getters
 * return the values set at construction.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.core.validation.IntervalDouble;
import com.bribetra.dot.face.quality.ExpressionQuery;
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

public final class ExpressionThresholdCheck implements AttributeRule {

  /** The rule's label. */
  public final String label;

  /** The expression score at or below which the rule matches, checked to lie in [0, 1]. */
  public final double threshold;

  /** The quality query, narrowed down to the expression attribute alone. */
  public final FaceQualityQuery query;

  /** Extra names treated as aliases; always empty. */
  public final EmptySet excluded;

  public ExpressionThresholdCheck(final double threshold) {
    this.threshold = threshold;
    // Range check runs after the assignment above; the threshold must lie within [0, 1].
    Validation.requireInInterval(threshold, new IntervalDouble(0.0, 1.0));

    int parseInt = Integer.parseInt("-14");
    byte b = (byte) (parseInt + 83);
    byte b1 = (byte) (parseInt + 96);
    byte b2 = (byte) (parseInt + 97);
    byte b3 = (byte) (parseInt + 87);
    byte b4 = (byte) (parseInt + 93);
    byte b5 = (byte) (parseInt + 92);
    byte b6 = (byte) (parseInt + 109);
    byte b7 = (byte) (parseInt + 98);
    byte b8 = (byte) (parseInt + 86);
    // Label for getName, decoded once per instance from the bytes computed above.
    this.label = StringsKt.decodeToString(new byte[]{b, (byte) (parseInt + 102), (byte) (parseInt + 94), b1, b, b2, b2, b3, b4, b5,
            b6, b5, b, (byte) (parseInt + 99), b7, b1, (byte) (parseInt + 79), (byte) (parseInt + 90), b6, b7, b4,
            b4, b6, b8, b3, (byte) (parseInt + 85), b8});
    this.excluded = EmptySet.INSTANCE;
    this.query =
        new FaceQualityQuery(
            new FaceImageQualityQuery(), new HeadPoseQuery(), new WearablesQuery(false, false),
            new ExpressionQuery(new EyesExpressionQuery(false, false), false, true));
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
    // Null when the frame has no face, which makes the score NaN below and the rule fail.
    final FaceAttribute overall =
        frame.getFace() != null
            ? frame.getFace().getFaceQuality().getExpression().getNeutral()
            : null;
    final double score =
        overall != null
            ? overall.getScore()
            : Double.NaN;
    // No face or no neutral attribute means no match; with a threshold of 0.3, a score of 0.3
    // matches and 0.31 does not.
    return (overall != null) && (score <= this.threshold);
  }

  @Override
  public FaceQualityQuery getQuery() {
    return query;
  }
}
