package com.bribetra.dot.capture

import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.core.validation.IntervalFloat
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.minSide

/**
 * Scales an [IntervalDouble] from a range [0, 1] to a range of the given [ImageSize].
 *
 * @see ImageSize
 * @see IntervalDouble
 *
 * @param size The [ImageSize] to scale to.
 * @param id The [IntervalDouble] to scale.
 *
 * @return The scaled [IntervalFloat].
 */
internal object IntervalScaler {
  fun scaleInterval(size: ImageSize, id: IntervalDouble): IntervalFloat {
    val minSide = size.minSide().toDouble()
    return IntervalFloat((id.min * minSide).toFloat(), (id.max * minSide).toFloat())
  }
}
