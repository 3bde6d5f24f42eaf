package sk.o2.mojeo2.evdera

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.base.di.AppScope

/**
 * Binds EvdeRaDaoImpl as EvdeRaDao in AppScope at the lowest rank, Int.MIN_VALUE.
 */
@InternalBindingMarker(
  isMultibinding = false,
  originClass = EvdeRaDaoImpl::class,
  rank = -2147483648,
)
@ContributesTo(AppScope::class)
@dagger.Module
public interface EvdeRaDaoImpl_EvdeRaDao_AppScope_BindingModule_581a8144
