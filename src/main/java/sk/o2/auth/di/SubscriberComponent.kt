/*
 * Declares the SubscriberScope subcomponent, which Anvil nests under CustomerScope and which is
 * created once per SubscriberId. It exposes the bound subscriberId and a ComplexRepository to
 * whoever holds the component. Its parent interface, contributed to CustomerScope, hands out the
 * factory that opens it.
 */
package sk.o2.auth.di

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import sk.o2.base.di.CustomerScope
import sk.o2.base.di.ScopableComponent
import sk.o2.base.di.SingleInstance
import sk.o2.base.di.SubscriberScope
import sk.o2.complex.ComplexRepository
import sk.o2.subscriber.SubscriberId

@SingleInstance
@ContributesSubcomponent(parentScope = CustomerScope::class, scope = SubscriberScope::class)
public interface SubscriberComponent : ScopableComponent {
  public val complexRepository: ComplexRepository

  public val subscriberId: SubscriberId

  @ContributesSubcomponent.Factory
  public interface Factory {
    /**
     * The SubscriberId passed here is the same instance that the component's subscriberId property
     * later returns.
     */
    public fun create(@BindsInstance subscriberId: SubscriberId):
        SubscriberComponent
  }

  @ContributesTo(CustomerScope::class)
  public interface ParentComponent : ScopableComponent {
    public val subscriberComponentFactory: Factory
  }
}
