package com.bribetra.dot.image

import com.bribetra.dot.convert.Orientation
import com.bribetra.dot.core.validation.IntervalDouble
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ImageSizeTest {

    @Test
    fun orientationFollowsTheAspectRatio() {
        assertEquals(Orientation.PORTRAIT, ImageSize(720, 1280).orientation)
        assertEquals(Orientation.LANDSCAPE, ImageSize(1280, 720).orientation)
        assertEquals(Orientation.LANDSCAPE, ImageSize(500, 500).orientation)
        assertEquals(ImageSize(720, 1280), ImageSize(1280, 720).rotate(ImageRotation.CLOCKWISE_90))
        assertEquals(ImageSize(1280, 720), ImageSize(1280, 720).rotate(ImageRotation.CLOCKWISE_180))
    }

    @Test
    fun sizesAndIntervalsRejectInvalidBounds() {
        assertThrows(IllegalArgumentException::class.java) { ImageSize(0, 10) }
        assertThrows(IllegalArgumentException::class.java) { ImageSize(10, -1) }
        assertThrows(IllegalArgumentException::class.java) { IntervalDouble(0.5, 0.5) }
        assertEquals(0.1, IntervalDouble(0.1, 0.9).min, 0.0)
    }
}
