/*
 * Attribute rule that passes a frame when its face's neutral-expression score is at least a fixed
 * 0.35. The constructor builds the name and a quality query that asks for expression data. matches
 * reads the neutral attribute from the face's quality result. getName, getAliases and getQuery
 * hand back the values fixed at construction.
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

public final class ExpressionFixedCheck implements AttributeRule {

  /** The rule's label. */
  public final String label;

  /** The quality query, narrowed down to the expression attribute alone. */
  public final FaceQualityQuery query;

  /** Extra names treated as aliases; always empty. */
  public final EmptySet excluded;

  public ExpressionFixedCheck() {
    // Validates the hard-coded 0.35 cutoff against [0, 1], mirroring the check
    // ExpressionThresholdCheck applies to its caller's threshold.
    Validation.requireInInterval(0.35, new IntervalDouble(0.0, 1.0));

    int parseInt = Integer.parseInt("-87");
    byte b = (byte) (parseInt + 156);
    byte b1 = (byte) (parseInt + 169);
    byte b2 = (byte) (parseInt + 170);
    byte b3 = (byte) (parseInt + 166);
    byte b4 = (byte) (parseInt + 165);
    byte b5 = (byte) (parseInt + 182);
    byte b6 = (byte) (parseInt + 171);
    byte b7 = (byte) (parseInt + 163);
    // Name returned by getName, built once from the offset bytes above and decoded with
    // decodeToString.
    this.label = StringsKt.decodeToString(new byte[]{b, (byte) (parseInt + 175), (byte) (parseInt + 167), b1, b, b2, b2,
            (byte) (parseInt + 160), b3, b4, b5, b4, b, (byte) (parseInt + 172), b6, b1, (byte) (parseInt + 152),
            b7, b5, b6, b3, b3, b5, b7, b3, (byte) (parseInt + 174)});
    this.excluded = EmptySet.INSTANCE;
    // Same query as ExpressionThresholdCheck, so both rules ask for the same expression data.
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
    final FaceAttribute overall =
        frame.getFace() != null
            ? frame.getFace().getFaceQuality().getExpression().getNeutral()
            : null;
    final double score =
        overall != null
            ? overall.getScore()
            : Double.NaN;
    // Fails when there is no face or no neutral attribute; otherwise the comparison is inclusive,
    // so a score of 0.35 passes and 0.34 fails.
    return (overall != null) && (score >= 0.35);
  }

  @Override
  public FaceQualityQuery getQuery() {
    return query;
  }
}
