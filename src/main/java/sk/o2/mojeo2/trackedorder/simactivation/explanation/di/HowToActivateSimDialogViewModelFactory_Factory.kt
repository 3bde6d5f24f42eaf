/*
 * Builds a HowToActivateSimDialogViewModelFactory from a DispatcherProviderImpl held directly, so
 * each get() call reuses that one dispatcher instance.
 */
package sk.o2.mojeo2.trackedorder.simactivation.explanation.di

import dagger.internal.Factory
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class HowToActivateSimDialogViewModelFactory_Factory(
    private val dispatcherProvider: DispatcherProviderImpl,
) :
    Factory<HowToActivateSimDialogViewModelFactory> {
  override fun `get`(): HowToActivateSimDialogViewModelFactory =
      HowToActivateSimDialogViewModelFactory(dispatcherProvider)

  companion object
}
