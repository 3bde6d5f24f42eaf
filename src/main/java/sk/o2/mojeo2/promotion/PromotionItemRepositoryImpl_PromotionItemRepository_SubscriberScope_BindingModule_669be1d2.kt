/*
 * Declares no members; its annotations contribute a module to SubscriberScope rather than
 * AppScope. The module names PromotionItemRepositoryImpl as the origin of a single,
 * non-multibinding binding at the smallest Int rank.
 */
package sk.o2.mojeo2.promotion

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PromotionItemRepositoryImpl::class,
  rank = Int.MIN_VALUE,
)
public interface PromotionItemRepositoryImpl_PromotionItemRepository_SubscriberScope_BindingModule_669be1d2
