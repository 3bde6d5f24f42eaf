/*
 * Final TemplateMatcher implementation that declares no members of its own.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.similarity.TemplateMatcher;

public final class NullTemplateMatcher implements TemplateMatcher {

}
