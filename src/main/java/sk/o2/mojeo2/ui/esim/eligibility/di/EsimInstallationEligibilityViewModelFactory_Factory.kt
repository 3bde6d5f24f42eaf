/*
 * Builds an EsimInstallationEligibilityViewModelFactory from a dispatcher, the eSIM installation
 * repository, the email details repository and analytics.
 */
package sk.o2.mojeo2.ui.esim.eligibility.di

import dagger.internal.Factory
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository
import sk.o2.mojeo2.install.EsimInstallationRepository

/**
 * Dependencies are held directly rather than through providers, so each get() call reuses these
 * exact instances.
 */
class EsimInstallationEligibilityViewModelFactory_Factory(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val esimInstallationRepository: EsimInstallationRepository,
    private val emailDetailsRepository: EmailDetailsRepository,
    private val analytics: Analytics,
) :
    Factory<EsimInstallationEligibilityViewModelFactory> {
  /**
   * The argument order must match the EsimInstallationEligibilityViewModelFactory constructor.
   */
  override fun `get`(): EsimInstallationEligibilityViewModelFactory =
      EsimInstallationEligibilityViewModelFactory(
          dispatcherProvider, esimInstallationRepository, emailDetailsRepository, analytics)

  companion object
}
