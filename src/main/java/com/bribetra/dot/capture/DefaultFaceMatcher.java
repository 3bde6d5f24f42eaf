/*
 * Final FaceMatcher implementation whose body declares no members of its own.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.similarity.FaceMatcher;

public final class DefaultFaceMatcher implements FaceMatcher {
}
