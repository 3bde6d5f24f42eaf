/*
 * Holds four corner points as an immutable value with data-class equality, listed from top left
 * round to bottom left.
 */
package com.bribetra.dot.document.image

import com.bribetra.dot.core.geometry.PointDouble

public data class Corners public constructor(
    val topLeft: PointDouble,
    val topRight: PointDouble,
    val bottomRight: PointDouble,
    val bottomLeft: PointDouble
) {
}
