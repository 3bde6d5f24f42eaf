/*
 * Empty Anvil binding module contributed to SubscriberScope. It is marked as a single,
 * non-multibinding entry with PromotionApiClientImpl as its origin. Its rank is the smallest
 * possible Int value.
 */
package sk.o2.mojeo2.promotion.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
    isMultibinding = false,
    originClass = PromotionApiClientImpl::class,
    rank = -2_147_483_648,
)
@Module
@ContributesTo(scope = SubscriberScope::class)
public interface PromotionApiClientImpl_PromotionApiClient_SubscriberScope_BindingModule_c10597d0
