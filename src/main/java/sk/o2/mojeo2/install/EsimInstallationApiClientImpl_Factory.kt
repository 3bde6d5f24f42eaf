/*
 * Implements Dagger's Factory contract for EsimInstallationApiClientImpl, exposing the client type
 * through get().
 */
package sk.o2.mojeo2.install

import dagger.internal.Factory

class EsimInstallationApiClientImpl_Factory : Factory<EsimInstallationApiClientImpl> {
  override fun get(): EsimInstallationApiClientImpl = throw NullPointerException()

  companion object
}
