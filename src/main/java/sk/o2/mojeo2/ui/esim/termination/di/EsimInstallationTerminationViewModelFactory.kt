package sk.o2.mojeo2.ui.esim.termination.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * Metro injects the concrete DispatcherProviderImpl, not an interface, through this constructor.
 */
@Inject
internal class EsimInstallationTerminationViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
)
