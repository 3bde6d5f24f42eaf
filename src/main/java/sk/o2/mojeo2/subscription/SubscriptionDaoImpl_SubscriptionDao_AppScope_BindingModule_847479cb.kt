/*
 * Empty AppScope Anvil module whose marker names SubscriptionDaoImpl as the origin of a single
 * binding ranked Int.MIN_VALUE.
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
  originClass = SubscriptionDaoImpl::class,
  rank = -2147483648
)
public interface SubscriptionDaoImpl_SubscriptionDao_AppScope_BindingModule_847479cb
