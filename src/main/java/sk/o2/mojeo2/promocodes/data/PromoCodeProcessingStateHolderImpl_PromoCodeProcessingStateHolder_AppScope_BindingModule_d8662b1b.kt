/*
 * Declares no members; its annotations contribute a module to AppScope that names
 * PromoCodeProcessingStateHolderImpl as the origin of a single, non-multibinding binding, with
 * rank set to the smallest Int value.
 */
package sk.o2.mojeo2.promocodes.data

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PromoCodeProcessingStateHolderImpl::class,
  rank = Int.MIN_VALUE,
)
public interface PromoCodeProcessingStateHolderImpl_PromoCodeProcessingStateHolder_AppScope_BindingModule_d8662b1b
