/*
 * Lists the two camera sides, FRONT and BACK, as plain constants.
 */
package com.bribetra.dot.camera

enum class CameraFacing {
    FRONT,
    BACK
}
