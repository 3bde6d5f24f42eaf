/*
 * Creates an EsimInstallationCompleteViewModelFactory from a dispatcher, a clipboard helper and
 * analytics, all held directly.
 */
package sk.o2.mojeo2.ui.esim.complete.di

import dagger.internal.Factory
import sk.o2.analytics.Analytics
import sk.o2.clipboard.ClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class EsimInstallationCompleteViewModelFactory_Factory(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val clipboardHelper: ClipboardHelper,
    private val analytics: Analytics,
) :
    Factory<EsimInstallationCompleteViewModelFactory> {
  /**
   * Every factory built here shares the same three instances, passed in the order the constructor
   * expects.
   */
  override fun `get`(): EsimInstallationCompleteViewModelFactory =
      EsimInstallationCompleteViewModelFactory(dispatcherProvider, clipboardHelper, analytics)

  companion object
}
