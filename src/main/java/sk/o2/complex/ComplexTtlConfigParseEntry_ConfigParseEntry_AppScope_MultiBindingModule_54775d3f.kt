/*
 * Empty Dagger module contributed to AppScope that registers ComplexTtlConfigParseEntry as a
 * multibinding, so it joins a collection of entries instead of being a single binding.
 */
package sk.o2.complex

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@InternalBindingMarker(
  isMultibinding = true,
  originClass = ComplexTtlConfigParseEntry::class)
@ContributesTo(AppScope::class)
@Module
public interface ComplexTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_54775d3f
