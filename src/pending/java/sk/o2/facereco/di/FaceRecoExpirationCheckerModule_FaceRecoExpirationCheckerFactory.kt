/*
 * Assembles a FaceRecoExpirationCheckerImpl from a dispatcher provider, a natural sync helper, the
 * face-reco state DAO, the API client and a logouter. Each dependency is pulled from its own
 * provider or factory on every get() call and then cast to the constructor's type.
 */
package sk.o2.facereco.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.facereco.FaceRecoExpirationChecker
import sk.o2.facereco.FaceRecoExpirationCheckerImpl
import sk.o2.facereco.FaceRecoExpirationLogouter
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.facereco.remote.FaceRecoApiClient
import sk.o2.mojeo2.onboarding.auth.FaceRecoExpirationLogouterImpl_Factory
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

public class FaceRecoExpirationCheckerModule_FaceRecoExpirationCheckerFactory(
  public val dispatcherProvider: Provider<*>,
  naturalSyncHelperProvider: SyncUtilsModule_NaturalSyncHelperFactory,
  public val stateDao: Provider<*>,
  public val apiClient: Provider<*>,
  public val logouterFactory: FaceRecoExpirationLogouterImpl_Factory,
) : Factory<FaceRecoExpirationChecker> {
  /**
   * Widened to Provider<*> so that get() reads it the same way as the other dependencies and casts
   * the result to NaturalSyncHelper.
   */
  public val naturalSyncHelperProvider: Provider<*> = naturalSyncHelperProvider

  /**
   * Each call builds a new checker. Arguments are pulled in constructor order, and the first
   * provider that yields another type stops construction with a ClassCastException.
   */
  public override fun `get`(): FaceRecoExpirationChecker =
      FaceRecoExpirationCheckerImpl(dispatcherProvider.get() as DispatcherProvider, naturalSyncHelperProvider.get() as NaturalSyncHelper,
      stateDao.get() as FaceRecoStateDao, apiClient.get() as FaceRecoApiClient, logouterFactory.get()
      as FaceRecoExpirationLogouter)

  public companion object
}
