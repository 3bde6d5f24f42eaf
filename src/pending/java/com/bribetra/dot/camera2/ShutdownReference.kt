/*
 * Function reference that, when invoked, runs execute() on its receiver, which must be a
 * CameraTaskBase.
 */
package com.bribetra.dot.camera2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShutdownReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Any other receiver type throws ClassCastException.
     */
    override fun invoke() {
        (receiver as CameraTaskBase).execute()
    }
}
