/*
 * Contributes this interface to the app-scoped graph so that graph exposes the consent management
 * view model factory.
 */
package sk.o2.mojeo2.other.consent.management.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface ConsentManagementControllerGraph {
    val consentManagementViewModelFactory: ConsentManagementViewModelFactory
}
