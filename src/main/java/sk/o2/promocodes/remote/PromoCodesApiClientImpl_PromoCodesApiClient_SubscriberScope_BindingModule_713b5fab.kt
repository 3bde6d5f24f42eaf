/*
 * Adds PromoCodesApiClientImpl to subscriber-scoped components as a single binding for its API
 * client type.
 */
package sk.o2.promocodes.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * Uses the same lowest rank, Int.MIN_VALUE, as the repository binding.
 */
@Module
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
  originClass = PromoCodesApiClientImpl::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface
    PromoCodesApiClientImpl_PromoCodesApiClient_SubscriberScope_BindingModule_713b5fab
