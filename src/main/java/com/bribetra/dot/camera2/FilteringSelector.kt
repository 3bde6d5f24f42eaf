/*
 * Keeps only the sizes that fit within the given bound, in their original order, and passes that
 * list to the next builder.
 */
package com.bribetra.dot.camera2

import java.util.ArrayList

internal class FilteringSelector(
    private val selector: PreviewSize,
    private val next: ResultBuilder
)  : ResultBuilder {

    override fun process(list: ArrayList<PreviewSize>): PreviewSize {
        val res = ArrayList<PreviewSize>()
        list.forEach { if (it.fitsWithin(selector)) res.add(it) }
        return next.process(res)
    }
}
