package sk.o2.mojeo2.tariffchange.ui.termination.success.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * Constructor injection through Metro. The graph must be able to provide the concrete
 * DispatcherProviderImpl, not just the DispatcherProvider interface.
 */
@Inject
class TariffTerminationSuccessDialogViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
)
