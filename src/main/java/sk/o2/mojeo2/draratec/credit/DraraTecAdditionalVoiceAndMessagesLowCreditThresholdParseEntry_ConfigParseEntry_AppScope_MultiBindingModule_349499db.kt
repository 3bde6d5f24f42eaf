/*
 * Adds DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry to an AppScope multibinding
 * alongside other contributions. As a multibinding it carries no rank and replaces nothing.
 */
package sk.o2.mojeo2.draratec.credit

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry::class,
    isMultibinding = true,
)
interface DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_349499db
