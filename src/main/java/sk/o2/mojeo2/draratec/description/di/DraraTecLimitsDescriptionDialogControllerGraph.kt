/*
 * Exposes the limits-description view model factory to any graph in the subscriber scope.
 */
package sk.o2.mojeo2.draratec.description.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecLimitsDescriptionDialogControllerGraph {
    val draraTecLimitsDescriptionViewModelFactory: DraraTecLimitsDescriptionViewModelFactory
}
