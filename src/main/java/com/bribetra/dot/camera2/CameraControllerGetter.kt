/*
 * Returns the fragment's current options each time it is invoked.
 */
package com.bribetra.dot.camera2

internal class CameraControllerGetter(val controller: CameraFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        return controller.options
    }
}
