/*
 * A private function object whose every invocation throws NullPointerException.
 */
package com.bribetra.dot.face.liveness.magnifeye

private class MagnifEyeLivenessFragmentStopAsync1 : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
