/*
 * Metro-injected holder that only carries the dispatcher provider for the confirm-activation view
 * model.
 */
package sk.o2.mojeo2.velsario.ui.detail.confirm.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class ConfirmVelsaRioActivationViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl
)
