/*
 * Dagger subcomponent that yields the subscription detail view model for one controller and one
 * subscription id. A caller gets Factory through Parent, which Anvil adds to the SubscriberScope
 * component. It invokes Factory with the controller and id, then reads viewModel. Each invocation
 * creates a separate subcomponent, so different detail screens do not share these bound instances.
 */
package sk.o2.mojeo2.subscription.ui.detail.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionDetailController
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionDetailViewModel

@Subcomponent
interface SubscriptionDetailControllerComponent {
  val viewModel: SubscriptionDetailViewModel

  @Subcomponent.Factory
  interface Factory {
    operator fun invoke(
      @BindsInstance controller: SubscriptionDetailController,
      @BindsInstance subscriptionId: SubscriptionId,
    ): SubscriptionDetailControllerComponent
  }

  /**
   * Anvil merges Parent into the SubscriberScope component, which is how that component exposes
   * Factory.
   */
  @ContributesTo(SubscriberScope::class)
  interface Parent {
    val factory: Factory
  }
}
