package sk.o2.mojeo2.bundling2.bundling.legacymcc.di

import sk.o2.base.DispatcherProvider

/**
 * Carries only the dispatcher provider, exposed through the component above.
 */
class LegacyMccViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
)
