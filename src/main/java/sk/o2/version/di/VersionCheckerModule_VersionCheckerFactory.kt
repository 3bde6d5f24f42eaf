/*
 * Dagger factory assembling a VersionCheckerImpl. Each get() asks every dependency source once and
 * passes, in constructor order, the dispatcher provider, the API client and the
 * visibility-and-online helper. The device metadata provider comes last.
 */
package sk.o2.version.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.device.DeviceMetadataProvider
import sk.o2.sync.di.SyncUtilsModule_AppVisibilityAndOnlineHelperFactory
import sk.o2.version.VersionCheckApiClientImpl_Factory
import sk.o2.version.VersionChecker
import sk.o2.version.VersionCheckerImpl

/**
 * Two dependencies are typed as concrete factory classes rather than Provider, so their values
 * come straight from those factories' get().
 */
class VersionCheckerModule_VersionCheckerFactory(
  private val dispatcherProviderProvider: Provider<DispatcherProvider>,
  private val versionCheckApiClientImplProvider: VersionCheckApiClientImpl_Factory,
  private val inForegroundAndOnlineHelperProvider: SyncUtilsModule_AppVisibilityAndOnlineHelperFactory,
  private val deviceMetadataProvider: Provider<DeviceMetadataProvider>
) : Factory<VersionChecker> {
  override fun `get`(): VersionChecker = VersionCheckerImpl(dispatcherProviderProvider.get(),
      versionCheckApiClientImplProvider.get(), inForegroundAndOnlineHelperProvider.get(),
      deviceMetadataProvider.get())
}
