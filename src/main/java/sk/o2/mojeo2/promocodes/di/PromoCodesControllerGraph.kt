/*
 * Exposes the promo-codes view-model factory from the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.promocodes.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
public interface PromoCodesControllerGraph {
    public val promoCodesViewModelFactory: PromoCodesViewModelFactory
}
