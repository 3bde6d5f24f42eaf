/*
 * Contributed into the subscriber scope, this graph exposes the limits selector view model
 * factory, which carries the dispatcher provider and service repository.
 */
package sk.o2.mojeo2.draratec.management.selector.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

/**
 * Limits selector screen Metro dependency graph.
 **/
@ContributesTo(SubscriberScope::class)
public interface DraraTecManageLimitsSelectorControllerGraph {

  public val draraTecManageLimitsSelectorViewModelFactory: DraraTecManageLimitsSelectorViewModelFactory
}
