/*
 * Adds to SubscriberScope a component interface exposing a PromoCodesViewModelFactory property, so
 * that scope's component can hand the factory out.
 */
package sk.o2.mojeo2.promocodes.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@Suppress("unused")
@ContributesTo(SubscriberScope::class)
public interface PromoCodesControllerComponent {
    @Suppress("unused")
  public val promoCodesViewModelFactory: PromoCodesViewModelFactory
}
