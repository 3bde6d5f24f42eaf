/*
 * Exposes the documents list view model factory from the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.documents.ui.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
public interface DocsControllerGraph {

  public val docsViewModelFactory: DocsViewModelFactory
}
