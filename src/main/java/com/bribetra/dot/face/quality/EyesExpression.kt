/*
 * Pairs right-eye and left-eye attribute results; either one may be null.
 */
package com.bribetra.dot.face.quality

data class EyesExpression(val rightEye: FaceAttribute?, val leftEye: FaceAttribute?)
