/*
 * Makes the processing view model factory reachable from any subscriber-scope graph the controller
 * uses.
 */
package sk.o2.mojeo2.draratec.globalprocessing.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecGlobalProcessingDialogControllerGraph {
    val draraTecGlobalProcessingViewModelFactory: DraraTecGlobalProcessingViewModelFactory
}
