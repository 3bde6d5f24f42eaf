/*
 * Adds PromoCodeTtlConfigParseEntry to app-scoped components as one element of a multibinding, not
 * as the only binding of its type.
 */
package sk.o2.promocodes

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

/**
 * With isMultibinding = true, several entries can share one type without being rejected as
 * duplicate bindings.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = PromoCodeTtlConfigParseEntry::class,
  isMultibinding = true,
)
public interface PromoCodeTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_a9365337
