/*
 * Anvil module interface contributed to AppScope that adds ConfigTtlConfigParseEntry to a
 * multibinding, so it joins a set instead of being the sole binding, and it sets no rank.
 */
package sk.o2.config

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = ConfigTtlConfigParseEntry::class)
public interface ConfigTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_1c62e683
