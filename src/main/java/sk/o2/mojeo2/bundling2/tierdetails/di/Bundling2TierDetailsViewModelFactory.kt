/*
 * Groups a DispatcherProvider and a Bundling2Repository as public properties, so both travel
 * together as one injectable dependency.
 */
package sk.o2.mojeo2.bundling2.tierdetails.di

import androidx.compose.runtime.internal.StabilityInferred
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2Repository

@StabilityInferred(parameters = 0)
class Bundling2TierDetailsViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val bundling2Repository: Bundling2Repository,
)
