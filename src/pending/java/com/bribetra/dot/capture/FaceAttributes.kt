/*
 * Wraps a Face to read raw attribute values and rescale them into 0..1 against each attribute's
 * registered range.
 */
package com.bribetra.dot.capture

import com.bribetra.iface.Face
import com.bribetra.iface.FaceBasicInfo
import com.bribetra.iface.enums.FaceAttributeId

public class FaceAttributes(val face: Face) : CaptureOptions {
    init {
        FaceHandlerHolder(face.defaultFaceHandler)
    }

    fun getAttributeValue(id: FaceAttributeId): Float = face.getAttribute(id)

    fun getNormalizedAttribute(id: FaceAttributeId): Double {
        val attributeValue = getAttributeValue(id)

        val attributeRange = FaceAttributeRegistry.findAttribute(id).range

        checkInRange(attributeValue, attributeRange)

        // Example: value 30 in range 10..50 gives (30 - 10) / (50 - 10) = 0.5; checkInRange runs
        // on the value first.
        return (attributeValue - attributeRange.min) / (attributeRange.max - attributeRange.min)
    }

    fun getBasicInfo(): FaceBasicInfo {
        val basicInfo = face.getBasicInfo()

        return basicInfo
    }
}
