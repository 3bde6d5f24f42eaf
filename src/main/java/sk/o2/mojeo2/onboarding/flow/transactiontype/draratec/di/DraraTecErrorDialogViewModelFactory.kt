/*
 * Injectable holder carrying a DispatcherProviderImpl, built by the graph through its @Inject
 * constructor.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class DraraTecErrorDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
