/*
 * Binds DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl app-wide in AppScope, not per
 * subscriber. Because it is a single binding at rank Int.MIN_VALUE, any higher-ranked contribution
 * for the same type overrides it.
 */
package sk.o2.mojeo2.draratec.credit

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
interface DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl_DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao_AppScope_BindingModule_6640d5e8
