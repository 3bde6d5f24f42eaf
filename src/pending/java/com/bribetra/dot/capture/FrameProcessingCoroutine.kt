/*
 * Replaces the session's capture state with a finished state by compare-and-set, retrying until no
 * concurrent update intervenes.
 */
package com.bribetra.dot.capture

internal class FrameProcessingCoroutine(private val owner: DetectionSession) {
  suspend fun run() {
    val v = owner.captureState
    while (true) {
      val v2 = v.value;
      val `value` = v2 as CaptureState2
      if (v.compareAndSet(v2, CaptureState2(destinationStep = 23, requiredSteps = setOf(ProcessingStep.FINISHED)))) {
        break
      } else {
        continue
      }
    }
  }
}
