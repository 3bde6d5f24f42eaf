/*
 * Lists the encoded formats an Image can declare for its bytes.
 */
package com.bribetra.dot.image

enum class ImageFormat {
    JPEG,
    JPEG_2000
}
