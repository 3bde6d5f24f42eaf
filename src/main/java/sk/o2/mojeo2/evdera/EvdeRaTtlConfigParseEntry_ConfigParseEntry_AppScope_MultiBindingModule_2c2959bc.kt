/*
 * Annotations only: they add EvdeRaTtlConfigParseEntry to an AppScope multibinding that Anvil
 * merges into that scope's component.
 */
package sk.o2.mojeo2.evdera

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.base.di.AppScope

@InternalBindingMarker(
  isMultibinding = true,
  originClass = EvdeRaTtlConfigParseEntry::class,
)
@ContributesTo(AppScope::class)
@dagger.Module
public interface EvdeRaTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_2c2959bc
