/*
 * Injectable holder whose only job is carrying an injected DispatcherProvider.
 */
package sk.o2.mojeo2.bundling2.bundling.legacymcc.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider

@Inject
class LegacyMccViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
)
