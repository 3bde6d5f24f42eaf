/*
 * Registers ServiceDaoImpl with Anvil as the single, non-multibound ServiceDao binding in
 * AppScope, using the minimum Int rank.
 */
package sk.o2.services

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
  isMultibinding = false,
  originClass = ServiceDaoImpl::class,
  rank = Integer.MIN_VALUE
)
@ContributesTo(
  scope = AppScope::class
)
@Module
public interface ServiceDaoImpl_ServiceDao_AppScope_BindingModule_1dd13baa
