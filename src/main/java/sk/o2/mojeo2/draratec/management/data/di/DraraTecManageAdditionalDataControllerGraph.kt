/*
 * Contributes an accessor for the additional-data model factory to the subscriber-scoped
 * dependency graph.
 */
package sk.o2.mojeo2.draratec.management.data.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecManageAdditionalDataControllerGraph {
    val draraTecManageAdditionalDataModelFactory: DraraTecManageAdditionalDataModelFactory
}
