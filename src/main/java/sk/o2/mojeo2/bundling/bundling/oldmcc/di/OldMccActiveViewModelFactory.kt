package sk.o2.mojeo2.bundling.bundling.oldmcc.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider

/**
 * What the old-MCC dialog's view model needs from the graph; the controller passes itself in.
 */
@Inject
class OldMccActiveViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val analytics: Analytics,
)
