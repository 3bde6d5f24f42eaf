/*
 * Sets the session state's state set to only INVESTIGATE, leaving its other fields unchanged.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.capture2.CaptureState2
import kotlinx.coroutines.flow.update

internal class FlowStateUpdater(private val stateHolder: FrameSession) {
    /**
     * The update call reapplies the copy if another writer changes the state meanwhile.
     */
    fun update() = stateHolder.state.update { it.copy(states = setOf(CaptureState2.State.INVESTIGATE)) }
}
