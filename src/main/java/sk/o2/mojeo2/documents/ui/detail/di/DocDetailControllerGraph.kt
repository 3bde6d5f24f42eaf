/*
 * Exposes the document detail view model factory from the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.documents.ui.detail.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
public interface DocDetailControllerGraph {

  public val docDetailViewModelFactory: DocDetailViewModelFactory
}
