/*
 * Holds header data: a drawable resource id, a title and an HTML-rendered description.
 */
package sk.o2.mojeo2.ui.esim.composables

internal data class Header(
    val icon: Int,
    val title: String,
    val description: String,
)
