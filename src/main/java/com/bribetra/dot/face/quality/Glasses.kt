package com.bribetra.dot.face.quality

/**
 * Holds glasses quality attribute.
 *
 * @property score Number from 0 to 1 representing the glasses quality in face. Close to 0 if glasses
 *           are not in face, close to 1 otherwise.
 * @property isPreconditionsMet Whether the glasses quality attribute value evaluation preconditions
 *           were met.
 *
 */
data class Glasses(

    val score: Double,

    val isPreconditionsMet: Boolean
)
