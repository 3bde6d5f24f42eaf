/*
 * Holds an injected dispatcher provider so the decline-confirmation dialog can build its view
 * model.
 */
package sk.o2.mojeo2.nbo.decline.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class NboDeclineConfirmationViewModelFactory @Inject constructor(
  val dispatcherProvider: DispatcherProviderImpl
)
