/*
 * Adds a getter for WrappedControllerFactory to the component Anvil merges for SubscriberScope.
 */
package sk.o2.mojeo2.wrapped.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface WrappedControllerComponent {
  val wrappedControllerFactory: WrappedControllerFactory
}
