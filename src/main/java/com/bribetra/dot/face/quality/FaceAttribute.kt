package com.bribetra.dot.face.quality

/**
 *
 * @property score Number from 0 to 1 representing the quality of the attribute.
 * @property isPreconditionsMet Whether the attribute value evaluation preconditions were met.
 */
data class FaceAttribute(

    val score: Double,

    val isPreconditionsMet: Boolean
)
