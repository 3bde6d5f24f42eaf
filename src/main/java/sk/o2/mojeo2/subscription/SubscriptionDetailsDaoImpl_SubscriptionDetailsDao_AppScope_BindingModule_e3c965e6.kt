/*
 * Empty AppScope Anvil module whose marker ties SubscriptionDetailsDaoImpl to a single,
 * non-multibinding binding of rank Int.MIN_VALUE.
 */
package sk.o2.mojeo2.subscription

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SubscriptionDetailsDaoImpl::class,
  rank = -2147483648
)
public interface SubscriptionDetailsDaoImpl_SubscriptionDetailsDao_AppScope_BindingModule_e3c965e6
