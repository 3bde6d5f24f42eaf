/*
 * One entry of label and value pairs shown together in one card.
 */
package sk.o2.mojeo2.documents.ui.detail

data class DetailItem(val items: List<Pair<String, String>>) : DocDetailItem()
