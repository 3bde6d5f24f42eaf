package com.bribetra.dot.face.quality

/**
 *
 * @property angle Number that represents angle of yaw or pitch or roll.
 *                Angle units are rounded (floored) to precision 1 degrees.
 *
 */
data class HeadPoseAttribute(

    val angle: Float
) {

    /**
     * Whether the attribute value evaluation preconditions were met.
     */
    val isPreconditionsMet = true

    /**
     * Mixes in isPreconditionsMet, which is always true here, so equal angles still produce equal
     * hashes.
     */
    override fun hashCode(): Int = 31 * angle.hashCode() + (if (isPreconditionsMet) 1 else 0)

    override fun toString(): String = "HeadPoseAttribute(angle=$angle, isPreconditionsMet=$isPreconditionsMet)"
}
