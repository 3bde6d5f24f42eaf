/*
 * Models a detected face whose BGR raw image may be absent, in which case it returns null.
 */
package com.bribetra.dot.face.detection

import com.bribetra.dot.image.BgrRawImage

interface DetectedFace {

    fun getBgrRawImage(): BgrRawImage?

}
