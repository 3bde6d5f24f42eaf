/*
 * Groups the dispatcher provider and bundling repository that tier details needs into one
 * injectable holder.
 */
package sk.o2.mojeo2.bundling2.about.tier.di

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2Repository

class Bundling2TierDetailsViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val bundling2Repository: Bundling2Repository,
)
