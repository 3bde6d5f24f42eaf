/*
 * Gives the termination dialog its view model factory, contributed to SubscriberScope.
 */
package sk.o2.mojeo2.draratec.setupwizard.termination.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface TerminateDraraTecSetupControllerGraph {
    val terminateDraraTecSetupViewModelFactory: TerminateDraraTecSetupViewModelFactory
}
