/*
 * Holds three image measures as doubles: brightness, sharpness and hotspots score.
 */
package com.bribetra.dot.document.image

data class ImageParameters(val brightness: Double, val sharpness: Double, val hotspotsScore: Double)
