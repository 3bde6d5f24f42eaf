package sk.o2.mojeo2.draratec.management

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * Adds this module to the SubscriberScope graph and marks DraraTecSetupComplexProcessor as a
 * multibinding origin.
 */
@ContributesTo(scope = SubscriberScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = sk.o2.mojeo2.draratec.management.DraraTecSetupComplexProcessor::class,
)
@Module
public interface DraraTecSetupComplexProcessorApiComplexProcessorSubscriberScopeMultiBindingModule
