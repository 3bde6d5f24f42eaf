/*
 * Contributes an accessor to the app-scoped graph so the eSIM-activated view model factory can be
 * obtained from it.
 */
package sk.o2.mojeo2.trackedorder.esiminstallation.activated.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface EsimActivatedControllerGraph {
    val esimActivatedViewModelFactory: EsimActivatedViewModelFactory
}
