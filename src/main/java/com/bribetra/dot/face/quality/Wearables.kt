/*
 * Holds glasses and mask results of a face evaluation; both nullable.
 */
package com.bribetra.dot.face.quality

data class Wearables(val glasses: Glasses?, val mask: FaceAttribute?)
