/*
 * Empty Dagger module contributed to the AppScope component, carrying a marker that records a
 * multibinding whose origin is ChatConfigParseEntry.
 */
package sk.o2.chat

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = true,
  originClass = ChatConfigParseEntry::class,
)
interface ChatConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_f099117c
