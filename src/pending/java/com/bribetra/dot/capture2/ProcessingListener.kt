/*
 * Implements Emitter with a notifyState that ignores every signal it receives.
 */
package com.bribetra.dot.capture2

class ProcessingListener constructor() : Emitter {

    override fun notifyState(state: Emitter.Signal2) {
    }
}
