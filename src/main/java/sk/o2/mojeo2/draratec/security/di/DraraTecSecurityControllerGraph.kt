/*
 * Adds the security view-model factory as an accessor on the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.draratec.security.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecSecurityControllerGraph {
    val draraTecSecurityViewModelFactory: DraraTecSecurityViewModelFactory
}
