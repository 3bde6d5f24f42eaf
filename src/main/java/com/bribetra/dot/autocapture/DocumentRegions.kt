/*
 * Holds three rectangles, named for the document, its MRZ and its photo.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.core.geometry.RectangleDouble

data class DocumentRegions(
    val documentBounds: RectangleDouble,
    val mrzBounds: RectangleDouble,
    val photoBounds: RectangleDouble
)
