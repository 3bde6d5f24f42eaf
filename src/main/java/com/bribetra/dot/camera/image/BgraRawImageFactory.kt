/*
 * Declares a factory type with no members, whose constructor only code in the same module can
 * call.
 */
package com.bribetra.dot.camera.image

class BgraRawImageFactory internal constructor()
