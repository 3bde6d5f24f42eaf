/*
 * Removes the TRANSIENT flag from the analyzer's state, leaving all other flags and result fields
 * as they were.
 */
package com.bribetra.dot.capture

import kotlinx.coroutines.flow.update

internal class FlagsResetter(val analyzer: LivenessCameraAnalyzer) {

    fun reset() {
        analyzer.stateFlow.update { s ->
            s.copy(
                faceIds = analyzer.state.value.faceIds - setOf(CaptureFlag.TRANSIENT)
            )
        }
    }

}
