/*
 * Maps one cursor row to a caller-chosen T. It reads the country, document-types and
 * subscriber-types columns through ApprovalsUtils.readIdColumn, using the matching adapters from
 * queries.adapter, then passes the three values to mapper.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

import app.cash.sqldelight.db.SqlCursor
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.SubscriberType as SubscriberTypeFaceReco

class FaceRecoDocumentMapper<T : Any>(private val mapper: (
    DocumentCountry,
    List<DocumentType>,
    List<SubscriberTypeFaceReco>,
) -> T, private val queries: FaceRecoEligibleDocumentsQueries) : (SqlCursor) -> T {

    override fun invoke(cursor: SqlCursor): T {
        val adapter = queries.adapter
        // Indexes 0, 1 and 2 follow the column order of the faceRecoDocuments SELECT; changing the
        // order on either side pairs a column with the wrong adapter.
        val country = ApprovalsUtils.readIdColumn(cursor, 0, adapter.countryAdapter)
        val documentTypes = ApprovalsUtils.readIdColumn(cursor, 1, adapter.documentTypesAdapter)
        val subscriberTypes = ApprovalsUtils.readIdColumn(cursor, 2, adapter.subscriberTypesAdapter)
        return mapper(country, documentTypes, subscriberTypes)
    }
}
