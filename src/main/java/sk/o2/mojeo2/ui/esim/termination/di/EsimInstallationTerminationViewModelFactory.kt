/*
 * Builds termination view models, adding the shared dispatcher provider to the navigating
 * controller and the reason supplied by the caller.
 */
package sk.o2.mojeo2.ui.esim.termination.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.ui.esim.termination.EsimInstallationTerminationController
import sk.o2.mojeo2.ui.esim.termination.EsimInstallationTerminationViewModel
import sk.o2.mojeo2.ui.esim.termination.TerminationReason

@Inject
class EsimInstallationTerminationViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
) {
    /**
     * The view model constructor takes the reason first, then dispatchers, then the navigator.
     */
    fun create(
        internalNavigator: EsimInstallationTerminationController,
        initialViewState: TerminationReason,
    ) = EsimInstallationTerminationViewModel(initialViewState, dispatcherProvider, internalNavigator)
}
