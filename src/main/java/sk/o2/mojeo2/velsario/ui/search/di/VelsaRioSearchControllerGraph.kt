/*
 * Contributes to the SubscriberScope graph an accessor that hands out the search view-model
 * factory.
 */
package sk.o2.mojeo2.velsario.ui.search.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface VelsaRioSearchControllerGraph {
  public val velsaRioSearchViewModelFactory: VelsaRioSearchViewModelFactory
}
