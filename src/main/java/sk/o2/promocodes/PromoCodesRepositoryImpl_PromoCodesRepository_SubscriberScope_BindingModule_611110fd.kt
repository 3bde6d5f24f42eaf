/*
 * Marks PromoCodesRepositoryImpl as a single, non-multibinding contribution to subscriber-scoped
 * components.
 */
package sk.o2.promocodes

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * Carries the lowest possible rank for this contribution, Int.MIN_VALUE.
 */
@Module
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
  originClass = PromoCodesRepositoryImpl::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface
    PromoCodesRepositoryImpl_PromoCodesRepository_SubscriberScope_BindingModule_611110fd
