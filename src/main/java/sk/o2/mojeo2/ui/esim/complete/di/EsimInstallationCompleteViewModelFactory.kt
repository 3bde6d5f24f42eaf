/*
 * Bundles three graph-injected dependencies as public read-only properties: a dispatcher provider,
 * a clipboard helper and analytics. It builds nothing itself.
 */
package sk.o2.mojeo2.ui.esim.complete.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.clipboard.ClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
public class EsimInstallationCompleteViewModelFactory(
    public val dispatcherProvider: DispatcherProviderImpl,
    public val clipboardHelper: ClipboardHelper,
    public val analytics: Analytics,
)
