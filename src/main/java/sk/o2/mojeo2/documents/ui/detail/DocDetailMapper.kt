package sk.o2.mojeo2.documents.ui.detail

import sk.o2.formatter.formatDateWithFlags
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.documents.Document
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.text.Texts

/**
 * Builds the detail rows of a document and returns (items, attachment mime type, whether its
 * attachment is downloading). The header carries the name and category; the detail card lists
 * the date and whichever of order, repair and phone number the document has.
 */
internal fun DocDetailMapper(
    document: Document,
    downloadingIds: Set<DocumentId>,
): Triple<List<DocDetailItem>, String?, Boolean> {
    val rows = buildList {
        add(Texts.getText(R.string.documents_detail_date) to formatDateWithFlags(7, document.timestamp))
        document.orderId?.let { add(Texts.getText(R.string.documents_detail_order_id) to it) }
        document.repairId?.let { add(Texts.getText(R.string.documents_detail_repair_id) to it) }
        document.msisdn?.let { add(Texts.getText(R.string.documents_detail_msisdn) to formatMsisdn(it)) }
    }
    val items = listOf(
        HeaderItem(title = document.name, label = document.category.value),
        DetailItem(rows),
    )
    return Triple(items, document.attachment?.mimeType, document.id in downloadingIds)
}
