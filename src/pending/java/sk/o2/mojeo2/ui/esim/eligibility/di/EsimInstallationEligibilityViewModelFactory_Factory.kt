package sk.o2.mojeo2.ui.esim.eligibility.di

import dagger.internal.Factory

class EsimInstallationEligibilityViewModelFactory_Factory :
    Factory<EsimInstallationEligibilityViewModelFactory> {
  /**
   * Each get() returns a fresh instance, since this factory applies no scoping.
   */
  override fun `get`(): EsimInstallationEligibilityViewModelFactory =
      EsimInstallationEligibilityViewModelFactory()

  companion object
}
