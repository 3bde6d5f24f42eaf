/*
 * Builds a BiometricCheckRepository from a dispatcher provider, the face-reco API client and the
 * state DAO, each pulled from its own provider, plus a RealUuidGenerator.
 */
package sk.o2.facereco.biometriccheck

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.facereco.FaceRecoStateDao
import sk.o2.facereco.remote.FaceRecoApiClient
import sk.o2.uuid.RealUuidGenerator

class BiometricCheckRepository_Factory(
  public val dispatcherProvider: Provider<*>,
  public val apiClient: Provider<*>,
  public val stateDao: Provider<*>,
) : Factory<BiometricCheckRepository> {

  /**
   * Each call builds a new repository and a new UUID generator; every provider result is cast to
   * its constructor type, so a mismatched binding fails here with ClassCastException.
   */
  public override fun `get`(): BiometricCheckRepository =
      BiometricCheckRepository(dispatcherProvider.get() as DispatcherProvider, apiClient.get() as
      FaceRecoApiClient, stateDao.get() as FaceRecoStateDao, RealUuidGenerator())

  public companion object
}
