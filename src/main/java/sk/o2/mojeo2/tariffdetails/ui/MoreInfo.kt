/*
 * Optional label plus optional popup; a popup holds a title and body text.
 */
package sk.o2.mojeo2.tariffdetails.ui

data class MoreInfo(
    val label: String?,
    val popup: Popup?,
) {
    data class Popup(
        val title: String,
        val text: String
    )
}
