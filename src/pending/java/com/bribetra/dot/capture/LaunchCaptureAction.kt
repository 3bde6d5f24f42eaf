/*
 * Runs owner.launchCapture in a new coroutine on owner.scope and returns without waiting for it.
 */
package com.bribetra.dot.capture

import kotlinx.coroutines.launch

class LaunchCaptureAction(@JvmField val owner: LivenessCameraAnalyzer) : Function0<Unit> {
    override fun invoke() {
        owner.scope.launch {
            owner.launchCapture()
        }
    }
}
