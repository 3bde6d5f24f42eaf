/*
 * Declares an empty Dagger module contributed to AppScope that registers
 * BusinessMessageTtlConfigParseEntry as a multibinding, as isMultibinding = true marks.
 */
package sk.o2.businessmessages

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@InternalBindingMarker(
  originClass = BusinessMessageTtlConfigParseEntry::class,
  isMultibinding = true,
)
@ContributesTo(AppScope::class)
public interface BusinessMessageTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_c05144a2
