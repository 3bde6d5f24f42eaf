/*
 * Holds the pixel width and height that a fetcher passes to the encoder.
 */
package sk.o2.coil.coilcomponent

import coil3.size.Dimension

data class PxSize(
    val width: Dimension.Pixels,
    val height: Dimension.Pixels
)
