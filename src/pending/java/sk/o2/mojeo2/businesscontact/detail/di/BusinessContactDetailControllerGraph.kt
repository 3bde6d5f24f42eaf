package sk.o2.mojeo2.businesscontact.detail.di

import dev.zacsweers.metro.ContributesTo

/**
 * Entry point that exposes the assisted factory for the detail view model.
 */
@ContributesTo
interface BusinessContactDetailControllerGraph {
    val businessContactDetailViewModelFactory: BusinessContactDetailViewModelFactory
}
