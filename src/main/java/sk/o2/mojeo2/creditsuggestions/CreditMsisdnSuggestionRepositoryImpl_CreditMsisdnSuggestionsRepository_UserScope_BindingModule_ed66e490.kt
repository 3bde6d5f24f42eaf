/*
 * Dagger module with no members, contributed to UserScope, that marks
 * CreditMsisdnSuggestionRepositoryImpl as a non-multibinding origin with the lowest possible rank.
 */
package sk.o2.mojeo2.creditsuggestions

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.UserScope

@ContributesTo(scope = UserScope::class)
@InternalBindingMarker(originClass = CreditMsisdnSuggestionRepositoryImpl::class, rank = Int.MIN_VALUE, isMultibinding = false)
@dagger.Module
interface CreditMsisdnSuggestionRepositoryImpl_CreditMsisdnSuggestionsRepository_UserScope_BindingModule_ed66e490
