/*
 * Adapts a function reference to a TiltAngles callback that hands each reading to the bound
 * receiver's onTiltChanged.
 */
package com.bribetra.dot.camera2

import com.bribetra.dot.core.geometry.TiltAngles
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TiltAnglesForwarder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (TiltAngles) -> Any? {
    /**
     * The receiver must be a FrameAnalyzer; any other receiver makes the cast throw.
     */
    override fun invoke(angles: TiltAngles) {
        (receiver as FrameAnalyzer).onTiltChanged(angles)
    }
}
