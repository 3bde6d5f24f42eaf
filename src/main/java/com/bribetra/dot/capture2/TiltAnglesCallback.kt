/*
 * Function reference that forwards each tilt-angle update to its receiver; the constructor
 * arguments pass unchanged to FunctionReferenceImpl.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.core.geometry.TiltAngles
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class TiltAnglesCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<TiltAngles, Any?> {

    /**
     * The receiver must be a TiltListener, otherwise this cast throws ClassCastException on the
     * first call.
     */
    override fun invoke(angles: TiltAngles) {
        (receiver as TiltListener).onTiltChanged(angles)
    }
}
