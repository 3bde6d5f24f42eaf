/*
 * Declares the customer-level child graph. It is created under the user graph from a CustomerId
 * that becomes bindable inside it, and the user graph exposes the factory that makes it.
 */
package sk.o2.auth.di

import sk.o2.base.di.CustomerScope
import sk.o2.base.di.UserScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.GraphExtension
import dev.zacsweers.metro.Provides
import sk.o2.base.di.Graph
import sk.o2.base.di.ScopeName
import sk.o2.customer.CustomerId

@GraphExtension(
  scope = CustomerScope::class,
)
interface CustomerGraph : Graph {
  override val name: ScopeName
    get() = ScopeName("CustomerScope")

  @GraphExtension.Factory
  interface Factory {
    fun createCustomerGraph(@Provides customerId: CustomerId): CustomerGraph
  }

  @ContributesTo(UserScope::class)
  interface ParentGraph : Graph {
    val customerGraphFactory: Factory
  }
}
