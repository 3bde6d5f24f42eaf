/*
 * Exposes the factory for the free-msisdns view model from the subscriber-scoped graph, so
 * controllers can fetch it.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecManageFreeMsisdnsControllerGraph {

    val draraTecManageFreeMsisdnsViewModelFactory: DraraTecManageFreeMsisdnsViewModelFactory
}
