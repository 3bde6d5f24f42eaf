/*
 * JNA structure laid out as width, height, then a pointer to image data; closing releases that
 * pointer only when it is also AutoCloseable.
 */
package com.bribetra.dot.sam.image

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("width", "height", "imageArray")
class SamColorImage : Structure(), AutoCloseable {
    @JvmField
    var width = 0

    @JvmField
    var height = 0

    @JvmField
    var imageArray: Pointer = Pointer.createConstant(0)

    override fun close() {
        val resource = imageArray
        // Only pointers that own closeable memory are released
        (resource as? AutoCloseable)?.close()
    }
}
