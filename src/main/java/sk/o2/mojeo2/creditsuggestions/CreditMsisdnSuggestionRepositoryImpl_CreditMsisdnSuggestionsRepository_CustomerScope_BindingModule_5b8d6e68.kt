/*
 * Anvil binding module that places CreditMsisdnSuggestionRepositoryImpl in the CustomerScope graph
 * as a single, non-multibound binding, marked with the lowest possible Int rank.
 */
package sk.o2.mojeo2.creditsuggestions

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.CustomerScope

@Module
@ContributesTo(CustomerScope::class)
@InternalBindingMarker(
  originClass = CreditMsisdnSuggestionRepositoryImpl::class,
  isMultibinding = false,
  rank = Integer.MIN_VALUE
)
public interface CreditMsisdnSuggestionRepositoryImpl_CreditMsisdnSuggestionsRepository_CustomerScope_BindingModule_5b8d6e68
