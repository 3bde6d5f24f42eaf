/*
 * Header entry holding the document title and the category badge label.
 */
package sk.o2.mojeo2.documents.ui.detail

data class HeaderItem(val title: String, val label: String) : DocDetailItem()
