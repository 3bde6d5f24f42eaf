/*
 * Marks BlockedCallPrefixedConfigParseEntry as an app-scoped multibinding contribution, using an
 * empty Dagger module that replaces no other module.
 */
package sk.o2.callblocker

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class, replaces = [])
@InternalBindingMarker(originClass = BlockedCallPrefixedConfigParseEntry::class, isMultibinding = true)
@Module()
public interface BlockedCallPrefixedConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_f544f62d
