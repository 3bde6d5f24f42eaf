/*
 * A character range to emphasize; construction fails if endIndex precedes startIndex.
 */
package sk.o2.mojeo2.ratedevents

data class Highlight(
    val startIndex: Int,
    val endIndex: Int,
) {

    init {
        require(endIndex >= startIndex)
    }
}
