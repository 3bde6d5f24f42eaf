/*
 * Contributes this accessor to the SubscriberScope graph through Metro, so that graph exposes
 * MultiSimOrderIntroViewModelFactory.
 */
package sk.o2.mojeo2.multisim.order.intro.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface MultiSimOrderIntroControllerGraph {
  public val multiSimOrderIntroViewModelFactory: MultiSimOrderIntroViewModelFactory
}
