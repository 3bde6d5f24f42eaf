/*
 * Empty AppScope module whose marker records RegisteredCardTtlConfigParseEntry as a multibinding
 * contribution, joining a collection of entries.
 */
package sk.o2.registeredcard

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = RegisteredCardTtlConfigParseEntry::class,
)
@Module
interface RegisteredCardTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_2c6f93c5
