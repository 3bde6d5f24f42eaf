/*
 * Lets code holding the SubscriberScope graph read a UsageDetailViewModelFactory through the
 * property usageControllerComponentFactory.
 */
package sk.o2.mojeo2.usage.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface UsageControllerComponent {
    public val usageControllerComponentFactory: UsageDetailViewModelFactory
}
