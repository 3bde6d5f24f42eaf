/*
 * Metro-injected holder that exposes five dependencies as public properties, including the
 * concrete DispatcherProviderImpl. It has no methods, so any view model construction happens in
 * code that reads these properties from AboutDialogControllerGraph.
 */
package sk.o2.mojeo2.about.di

import dev.zacsweers.metro.Inject
import sk.o2.base.EnvironmentConfig
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.device.DeviceMetadataProvider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.install.InstallIdProvider

@Inject
class AboutDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val installIdProvider: InstallIdProvider,
    val clipboardHelper: AndroidClipboardHelper,
    val environmentConfig: EnvironmentConfig,
    val deviceMetadataProvider: DeviceMetadataProvider,
)
