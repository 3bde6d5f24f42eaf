/*
 * Carries only annotations, which mark EmailDetailsComplexProcessor as a multibinding contribution
 * that Anvil merges into the AppScope component.
 */
package sk.o2.mojeo2.emaildetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.base.di.AppScope

@InternalBindingMarker(
  isMultibinding = true,
  originClass = EmailDetailsComplexProcessor::class,
)
@ContributesTo(AppScope::class)
@dagger.Module
public interface EmailDetailsComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_1af8c249
