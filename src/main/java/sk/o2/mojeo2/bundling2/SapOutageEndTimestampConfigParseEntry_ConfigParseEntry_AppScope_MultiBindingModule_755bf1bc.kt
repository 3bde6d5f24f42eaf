/*
 * Empty Dagger module contributed to AppScope. Its marker adds
 * SapOutageEndTimestampConfigParseEntry to a multibinding.
 */
package sk.o2.mojeo2.bundling2

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

@ContributesTo(
    scope = AppScope::class
)
@InternalBindingMarker(
    isMultibinding = true,
    originClass = SapOutageEndTimestampConfigParseEntry::class,
)
@dagger.Module
public interface SapOutageEndTimestampConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_755bf1bc
