/*
 * Adds DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry to an AppScope multibinding, so
 * it joins other contributions instead of replacing a single binding; no rank is set.
 */
package sk.o2.mojeo2.draratec.credit

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry::class,
    isMultibinding = true,
)
interface DraraTecAdditionalVoiceAndMessagesCreditTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_d38ea08e
