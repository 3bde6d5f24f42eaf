/*
 * Pairs one display-ready value with its caption or unit text for one widget cell.
 */
package sk.o2.mojeo2.widget.data

data class SimpleWidgetData(
    val formattedValue: String,
    val description: String
)
