/*
 * Answers a question about a Transition, with the check chosen by mode.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl

class TransitionStateCheck(val transition: Transition<*>, val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // True if any check holds: d's value differs from a.a(), g isn't Long.MIN_VALUE,
                // or h is true.
                return (transition.d as SnapshotMutableStateImpl<*>).value != transition.a.a() ||
                        (transition.g as SnapshotMutableLongStateImpl).b() != Long.MIN_VALUE ||
                        (transition.h as SnapshotMutableStateImpl<*>).value as Boolean
            }
        }
        // Any other mode returns transition.b().
        return transition.b()
    }

}
