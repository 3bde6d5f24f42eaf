package sk.o2.mojeo2.draratec.management

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

/**
 * Empty marker module that Anvil uses to add DraraTecSetupComplexProcessor to an AppScope
 * multibinding.
 */
@ContributesTo(scope = AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = true,
  originClass = DraraTecSetupComplexProcessor::class
)
public interface DraraTecSetupComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_ab3ae6f3
