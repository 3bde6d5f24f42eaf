/*
 * Contributes ServiceComplexProcessor through Anvil to the AppScope component as one entry of a
 * multibound collection; the interface has no members.
 */
package sk.o2.services

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
  isMultibinding = true,
  originClass = ServiceComplexProcessor::class
)
@ContributesTo(
  scope = AppScope::class
)
@Module
public interface ServiceComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_6b85be05
