/*
 * Keeps the local copy of eligible face-recognition documents in sync for the onboarding scope,
 * with one instance per scope that is also contributed into a set. When setup runs, it launches a
 * coroutine on the io dispatcher that collects the sync helper's flow. The helper decides when to
 * call syncDocuments, which fetches the documents from the repository and overwrites the stored
 * table.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.data

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.facereco.EligibleDocumentsRepository
import sk.o2.onboarding.di.OnboardingScope
import sk.o2.scoped.BaseScoped
import sk.o2.sync.NaturalSyncHelper

@SingleIn(OnboardingScope::class)
@ContributesIntoSet(OnboardingScope::class)
@Inject
public class FaceRecoDocumentsSyncer(
    provider: DispatcherProvider,
    private val naturalSyncHelper: NaturalSyncHelper,
    private val documentsDao: FaceRecoDocumentsDao,
    private val repository: EligibleDocumentsRepository,
) : BaseScoped(provider.io) {

  /**
   * If the fetch throws, the save is skipped, so the stored documents stay unchanged.
   */
  private suspend fun syncDocuments() {
    val freshDoc = repository.fetchEligibleDocuments()
    documentsDao.saveFaceRecoDocuments(freshDoc)
  }

  override fun setup() {
    scope.launch {
      naturalSyncHelper.syncLatest(
          DummyTtlConfigKey,
          { 0L },
          sync = ::syncDocuments,
      ).collect { }
    }
  }
}
