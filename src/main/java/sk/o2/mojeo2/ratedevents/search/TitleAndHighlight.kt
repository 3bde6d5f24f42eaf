/*
 * The text to show for a number and the optional range to highlight in it.
 */
package sk.o2.mojeo2.ratedevents.search

import sk.o2.mojeo2.ratedevents.Highlight

internal data class TitleAndHighlight(
    val title: String,
    val titleHighlight: Highlight?,
)
