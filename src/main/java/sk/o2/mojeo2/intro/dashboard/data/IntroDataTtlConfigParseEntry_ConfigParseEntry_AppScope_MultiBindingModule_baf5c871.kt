/*
 * Anvil marker module that contributes IntroDataTtlConfigParseEntry to the AppScope
 * ConfigParseEntry multibinding.
 */
package sk.o2.mojeo2.intro.dashboard.data

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@InternalBindingMarker(isMultibinding = true, originClass = IntroDataTtlConfigParseEntry::class)
@ContributesTo(AppScope::class)
public interface IntroDataTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_baf5c871
