/*
 * Declares no members; its annotations contribute a module to AppScope that names
 * PromotionItemDaoImpl as the origin of a single, non-multibinding binding at the smallest Int
 * rank.
 */
package sk.o2.mojeo2.promotion

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PromotionItemDaoImpl::class,
  rank = Int.MIN_VALUE,
)
public interface PromotionItemDaoImpl_PromotionItemDao_AppScope_BindingModule_a82aadef
