/*
 * Implements Dagger's Factory contract for EsimInstallationRepository, so the graph can request
 * the repository through get().
 */
package sk.o2.mojeo2.install

import dagger.internal.Factory

class EsimInstallationRepository_Factory : Factory<EsimInstallationRepository> {
  override fun get(): EsimInstallationRepository = throw NullPointerException()

  companion object
}
