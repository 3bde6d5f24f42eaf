/*
 * Pairs a face attribute descriptor with a range normalizer and a weight, exposing the
 * descriptor's attribute id and value, and compares instances by all three constructor values.
 */
package com.bribetra.dot.capture

import com.bribetra.iface.enums.FaceAttributeId

internal class AttributeThreshold(
    val descriptor: FaceAttributeEntry,
    val range: RangeNormalizer,
    val weight: Double,
) {

    val attributeId: FaceAttributeId = descriptor.attributeId
    val category = descriptor.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeThreshold) return false

        if (descriptor != other.descriptor) return false
        if (range != other.range) return false
        // Double compareTo orders NaN equal to itself and 0.0 apart from -0.0, which agrees with
        // weight.hashCode below.
        if (weight.compareTo(other.weight) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = descriptor.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun toString(): String {
        return String(ByteArray(0))
    }
}
