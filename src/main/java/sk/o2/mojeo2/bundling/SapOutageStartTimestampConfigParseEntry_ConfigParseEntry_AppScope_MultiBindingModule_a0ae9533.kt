/*
 * Declares an empty Dagger module contributed to AppScope. Its marker adds
 * SapOutageStartTimestampConfigParseEntry to a multibinding as one collection element rather than
 * a sole binding.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
    isMultibinding = true,
    originClass = SapOutageStartTimestampConfigParseEntry::class,
)
@ContributesTo(AppScope::class)
@Module
public interface SapOutageStartTimestampConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_a0ae9533
