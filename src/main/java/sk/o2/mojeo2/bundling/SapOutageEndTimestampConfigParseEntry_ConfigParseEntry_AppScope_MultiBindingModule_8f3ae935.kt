/*
 * Declares an empty Dagger module contributed to AppScope. Its marker adds
 * SapOutageEndTimestampConfigParseEntry to a multibinding as one element of a collection, not a
 * sole binding.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
    isMultibinding = true,
    originClass = SapOutageEndTimestampConfigParseEntry::class,
)
@ContributesTo(AppScope::class)
@Module
public interface SapOutageEndTimestampConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_8f3ae935
