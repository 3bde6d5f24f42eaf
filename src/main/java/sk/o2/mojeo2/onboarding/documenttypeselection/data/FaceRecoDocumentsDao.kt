/*
 * Reads and replaces the stored eligible face-recognition documents through generated SQLDelight
 * queries. Reads arrive as a reactive list, and each write replaces the whole table at once.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.data

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.facereco.EligibleDocument
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocumentsQueries

public class FaceRecoDocumentsDao @Inject constructor(
    val queries: FaceRecoEligibleDocumentsQueries,
    private val dispatcherProvider: DispatcherProvider,
) {

  /**
   * Re-runs the query whenever the table changes, maps rows through the EligibleDocument
   * constructor and emits each list on the io dispatcher.
   */
  public fun observeFaceRecoDocuments(): Flow<List<out EligibleDocument>> =
      queries.faceRecoDocuments(
          mapper = ::EligibleDocument
      ).asFlow().mapToList(dispatcherProvider.io)

  public fun saveFaceRecoDocuments(documents: List<EligibleDocument>) {
    // The delete and the inserts share one transaction, so observers never see the emptied table
    // between them. An empty list leaves the table empty. This call runs synchronously on the
    // calling thread.
    queries.transaction {
      queries.deleteAll()
      documents.forEach {
        queries.insert(it.country, it.types, it.subscriberTypes)
      }
    }
  }

}
