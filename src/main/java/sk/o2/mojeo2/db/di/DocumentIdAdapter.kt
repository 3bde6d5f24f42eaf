/*
 * Creates a DocumentId from the database string exactly as it was stored.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.documents.DocumentId

internal object DocumentIdAdapter : (String) -> DocumentId {

    override fun invoke(databaseValue: String): DocumentId {
        return DocumentId(databaseValue)
    }
}
