/*
 * Empty module whose marker records RegisteredCardRepositoryImpl as a single, non-multibinding
 * contribution at rank Int.MIN_VALUE, placed in SubscriberScope instead of AppScope.
 */
package sk.o2.registeredcard

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RegisteredCardRepositoryImpl::class,
  rank = -2147483648,
)
@Module
interface RegisteredCardRepositoryImpl_RegisteredCardRepository_SubscriberScope_BindingModule_98e6646d
