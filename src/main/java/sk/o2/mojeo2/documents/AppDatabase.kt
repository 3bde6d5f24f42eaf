/*
 * Exposes the document and sync-timestamp query objects behind one SQLDelight Transacter, so both
 * can run inside one transaction.
 */
package sk.o2.mojeo2.documents

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.documents.db.DocumentQueries
import sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries

public interface AppDatabase : Transacter {
  public val documentSyncTimestampQueries: DocumentSyncTimestampQueries

  public val documentQueries: DocumentQueries

  public companion object
}
