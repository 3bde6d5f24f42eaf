/*
 * Declares no members; its annotations contribute a module to AppScope that names
 * PromotionItemSyncTimestampDaoImpl as the origin of a single, non-multibinding binding at the
 * smallest Int rank.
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
  originClass = PromotionItemSyncTimestampDaoImpl::class,
  rank = Int.MIN_VALUE,
)
public interface PromotionItemSyncTimestampDaoImpl_PromotionItemSyncTimestampDao_AppScope_BindingModule_1abea321
