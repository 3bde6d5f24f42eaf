package com.bribetra.dot.capture

import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.iface.enums.FaceAttributeId

/**
 * Pairs the identifier of a face attribute with a range of values.
 */
internal data class FaceAttributeEntry(val attributeId: FaceAttributeId, val value: IntervalDouble) {
}
