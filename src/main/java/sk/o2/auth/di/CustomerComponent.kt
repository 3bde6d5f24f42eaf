/*
 * Declares the CustomerScope subcomponent, which Anvil nests under UserScope and which is created
 * once per CustomerId through its nested factory. The parent interface, contributed to UserScope,
 * exposes that factory so that a user-level component can open a customer-level one.
 */
package sk.o2.auth.di

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import sk.o2.base.di.CustomerScope
import sk.o2.base.di.ScopableComponent
import sk.o2.base.di.SingleInstance
import sk.o2.base.di.UserScope
import sk.o2.customer.CustomerId

@SingleInstance
@ContributesSubcomponent(parentScope = UserScope::class, scope = CustomerScope::class)
public interface CustomerComponent : ScopableComponent {
  @ContributesSubcomponent.Factory
  public interface Factory {
    /**
     * The CustomerId passed in is bound into the new component, so it can be injected anywhere
     * inside CustomerScope.
     */
    public fun create(@BindsInstance customerId: CustomerId): CustomerComponent
  }

  @ContributesTo(UserScope::class)
  public interface ParentComponent : ScopableComponent {
    public val customerComponentFactory: Factory
  }
}
