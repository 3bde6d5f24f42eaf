package com.bribetra.dot.capture

import com.bribetra.dot.image.BgrRawImage

data class CaptureConfig3(
    val image: BgrRawImage,
    val settings: ImageSettings,
    val regions: List<*>,
    val query: CaptureOptions?,
)
