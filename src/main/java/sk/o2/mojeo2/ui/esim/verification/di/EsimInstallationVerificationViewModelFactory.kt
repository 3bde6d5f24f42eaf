/*
 * Metro-injected holder that bundles the dispatcher provider, eSIM installation repository and
 * analytics, so a view model can be built from one graph accessor.
 */
package sk.o2.mojeo2.ui.esim.verification.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.install.EsimInstallationRepository

@Inject
class EsimInstallationVerificationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val repository: EsimInstallationRepository,
    val analytics: Analytics,
)
