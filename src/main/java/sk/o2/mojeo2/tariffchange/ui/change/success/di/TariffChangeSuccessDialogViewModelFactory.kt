/*
 * Constructor-injected holder whose only content is a dispatcher provider supplied by the
 * dependency graph.
 */
package sk.o2.mojeo2.tariffchange.ui.change.success.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProvider

@Inject
class TariffChangeSuccessDialogViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
)
