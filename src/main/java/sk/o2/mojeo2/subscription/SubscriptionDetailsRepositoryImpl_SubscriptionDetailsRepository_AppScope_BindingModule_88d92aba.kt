/*
 * Empty Anvil module merged into AppScope. Its marker records SubscriptionDetailsRepositoryImpl as
 * the origin of a single binding ranked Int.MIN_VALUE.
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
  originClass = SubscriptionDetailsRepositoryImpl::class,
  rank = -2147483648
)
public interface
    SubscriptionDetailsRepositoryImpl_SubscriptionDetailsRepository_AppScope_BindingModule_88d92aba
