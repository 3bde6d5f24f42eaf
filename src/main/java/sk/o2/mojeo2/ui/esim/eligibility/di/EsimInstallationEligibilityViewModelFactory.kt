/*
 * Holds the constructor-injected dispatcher provider, eSIM installation repository, email details
 * repository and analytics as public properties, so callers get all four from one injected object.
 */
package sk.o2.mojeo2.ui.esim.eligibility.di

import dev.zacsweers.metro.Inject

import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository
import sk.o2.mojeo2.install.EsimInstallationRepository

@Inject
class EsimInstallationEligibilityViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val esimInstallationRepository: EsimInstallationRepository,
  val emailDetailsRepository: EmailDetailsRepository,
  val analytics: Analytics,
)
