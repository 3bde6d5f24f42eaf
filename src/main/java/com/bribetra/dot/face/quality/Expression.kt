/*
 * Holds eye, mouth and neutral expression results; mouth and neutral may be null.
 */
package com.bribetra.dot.face.quality

data class Expression(val eyes: EyesExpression, val mouth: FaceAttribute?, val neutral: FaceAttribute?)
