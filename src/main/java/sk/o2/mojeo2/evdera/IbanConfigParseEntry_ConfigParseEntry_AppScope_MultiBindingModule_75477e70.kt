/*
 * Module with an empty body. Its InternalBindingMarker sets isMultibinding to true, so
 * IbanConfigParseEntry joins a multibinding rather than forming a single binding.
 */
package sk.o2.mojeo2.evdera

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.base.di.AppScope

/**
 * Added to the ConfigParseEntry multibinding in AppScope alongside EvdeRaTtlConfigParseEntry.
 */
@InternalBindingMarker(
  isMultibinding = true,
  originClass = IbanConfigParseEntry::class,
)
@ContributesTo(AppScope::class)
@dagger.Module
public interface IbanConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_75477e70
