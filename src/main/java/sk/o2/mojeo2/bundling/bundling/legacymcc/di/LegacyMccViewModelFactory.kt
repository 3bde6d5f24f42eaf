/*
 * Metro-injected holder of the dispatcher provider used to construct LegacyMccViewModel.
 */
package sk.o2.mojeo2.bundling.bundling.legacymcc.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
public class LegacyMccViewModelFactory(
    public val dispatcherProvider: DispatcherProviderImpl,
)
