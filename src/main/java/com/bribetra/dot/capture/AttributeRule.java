/*
 * Contract for a named frame check with aliases, a match test and the quality query it relies on.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.quality.FaceQualityQuery;

import java.util.Set;

public interface AttributeRule {
    String getName();

    Set<String> getAliases();

    boolean matches(FaceFrame frame);

    FaceQualityQuery getQuery();
}
