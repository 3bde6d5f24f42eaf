package com.bribetra.dot.autocapture

/**
 * ICAO 9303 document formats by their physical size: [widthFactor] is the width relative to a
 * TD3 page (125 mm), [aspectRatio] is width over height. [B] stands for an unknown format.
 */
internal enum class DigestStream(val widthFactor: Double, val aspectRatio: Double) {
    TD1(85.6 / 125.0, 85.6 / 53.98),
    TD2(105.0 / 125.0, 105.0 / 74.0),
    TD3(1.0, 125.0 / 88.0),
    B(1.0, 125.0 / 88.0),
}
