/*
 * Sorts NBO answers so lower priority values come first.
 */
package sk.o2.mojeo2.nbo.stories

import sk.o2.nbo.NboAnswer

class MapToButtonsComparator : Comparator<NboAnswer> {
    override fun compare(o1: NboAnswer, o2: NboAnswer): Int = compareValues(o1.priority, o2.priority)
}
