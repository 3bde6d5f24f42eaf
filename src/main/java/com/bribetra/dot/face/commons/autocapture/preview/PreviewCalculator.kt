/*
 * Declares an interface with no members, which DefaultPreviewCalculator implements.
 */
package com.bribetra.dot.face.commons.autocapture.preview

public interface PreviewCalculator {
}
