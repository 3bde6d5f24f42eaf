package com.bribetra.dot.camera2

/**
 * Total order over preview sizes: shorter side ascending, longer side ascending
 * as tiebreaker.
 */
internal class ProcessingOrderComparator : Comparator<PreviewSize> {

    override fun compare(a: PreviewSize, b: PreviewSize): Int {
        val shorterSideCompare = a.shorterSide().compareTo(b.shorterSide())
        return if (shorterSideCompare == 0) a.longerSide().compareTo(b.longerSide()) else shorterSideCompare
    }
}
