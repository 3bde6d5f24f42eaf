/*
 * Generic detector contract: a reset hook plus detect, mapping an AutoCapture input to its result.
 */
package com.bribetra.dot.capture2;

public interface Detector<IMAGE, DETECTION, RESULT> {
   void reset();

   AutoCapture.AutoCaptureResult detect(AutoCapture.AutoCaptureInput input);
}
