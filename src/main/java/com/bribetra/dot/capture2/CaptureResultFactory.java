/*
 * Declares a single factory method that builds a capture frame from preview parameters.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.camera2.PreviewParams;

public interface CaptureResultFactory {
    CaptureFrame createResult(PreviewParams params);
}
