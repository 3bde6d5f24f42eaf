/*
 * Declares a file-private pair of title and label strings.
 */
package sk.o2.mojeo2.dashboard.rows

private data class ContentTexts(val title: String, val label: String)
