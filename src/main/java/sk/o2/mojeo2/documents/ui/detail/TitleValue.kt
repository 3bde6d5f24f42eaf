/*
 * Holds one label and its matching value, both as plain strings.
 */
package sk.o2.mojeo2.documents.ui.detail

internal data class TitleValue(
    val label: String,
    val value: String,
)
