/*
 * Interface with no members; implementers add their own state and behavior.
 */
package com.bribetra.dot.capture2;

public interface CaptureController {
}
