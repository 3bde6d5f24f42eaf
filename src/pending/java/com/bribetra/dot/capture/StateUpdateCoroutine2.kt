/*
 * Replaces the analyzer's state flow value outright, ignoring the previous state.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.RectangleScore
import kotlinx.coroutines.flow.update

fun LivenessVideoAnalyzer.updateState(newState: RectangleScore) {
    mutableState.update { state -> newState }
}
