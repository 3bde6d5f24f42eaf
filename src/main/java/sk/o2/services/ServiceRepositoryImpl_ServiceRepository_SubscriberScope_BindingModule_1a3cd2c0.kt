/*
 * Binds ServiceRepositoryImpl as ServiceRepository, non-multibound and at minimum rank,
 * contributed to the SubscriberScope component rather than AppScope.
 */
package sk.o2.services

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
  isMultibinding = false,
  originClass = ServiceRepositoryImpl::class,
  rank = Integer.MIN_VALUE
)
@ContributesTo(
  scope = SubscriberScope::class
)
@Module
public interface ServiceRepositoryImpl_ServiceRepository_SubscriberScope_BindingModule_1a3cd2c0
