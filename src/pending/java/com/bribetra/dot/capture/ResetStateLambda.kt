/*
 * Replaces the model's whole results state with a fresh state carrying only the RESET hint,
 * discarding prior hints.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.CaptureState2
import kotlinx.coroutines.flow.update

class ResetStateLambda(
    val model: FrameSession
) {

    suspend operator fun invoke() {
        model.mutableResults.update {
            CaptureState2(hints = setOf(CaptureState2.Hint.RESET))
        }
    }

}
