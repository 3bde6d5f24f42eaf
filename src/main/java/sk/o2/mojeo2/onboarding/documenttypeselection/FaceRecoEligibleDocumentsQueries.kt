/*
 * Reads and writes the faceRecoEligibleDocument table, converting each value with the matching
 * adapter: encode before binding, decode after reading, so all three columns are stored as
 * strings. Both writes end with notifyQueries on the table name, which lets an observed Query from
 * faceRecoDocuments run again and see the change.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.SubscriberType

/**
 * The getString(...)!! calls in faceRecoDocuments assume no column holds NULL; insert always binds
 * all three.
 */
class FaceRecoEligibleDocumentsQueries(
    driver: SqlDriver,
    val adapter: FaceRecoEligibleDocument.Adapter,
) : TransacterImpl(driver) {
    /**
     * Every stored document, in insertion order, decoded through the adapters.
     */
    fun <T : Any> faceRecoDocuments(
        mapper: (DocumentCountry, List<DocumentType>, List<SubscriberType>) -> T,
    ): Query<T> = Query(
        -1_377_030_101, arrayOf("faceRecoEligibleDocument"), driver, "FaceRecoEligibleDocument.sq",
        "faceRecoDocuments",
        "SELECT country, documentTypes, subscriberTypes FROM faceRecoEligibleDocument",
    ) { cursor ->
        mapper(
            adapter.countryAdapter.decode(cursor.getString(0)!!),
            adapter.documentTypesAdapter.decode(cursor.getString(1)!!),
            adapter.subscriberTypesAdapter.decode(cursor.getString(2)!!),
        )
    }

    fun deleteAll() {
        driver.execute(-1_377_030_102, "DELETE FROM faceRecoEligibleDocument", 0)
        notifyQueries(-1_377_030_102) { emit -> emit("faceRecoEligibleDocument") }
    }

    fun insert(country: DocumentCountry, documentTypes: List<DocumentType>, subscriberTypes: List<SubscriberType>) {
        driver.execute(
            -1_377_030_103,
            "INSERT INTO faceRecoEligibleDocument(country, documentTypes, subscriberTypes) VALUES (?, ?, ?)",
            3,
        ) {
            // Bind indexes match the INSERT column list. Each encode must be the inverse of the
            // decode in faceRecoDocuments, or stored rows cannot be read back.
            bindString(0, adapter.countryAdapter.encode(country))
            bindString(1, adapter.documentTypesAdapter.encode(documentTypes))
            bindString(2, adapter.subscriberTypesAdapter.encode(subscriberTypes))
        }
        // Uses the same identifier as the execute above; without this notification, observers keep
        // showing stale rows.
        notifyQueries(-1_377_030_103) { emit -> emit("faceRecoEligibleDocument") }
    }
}
