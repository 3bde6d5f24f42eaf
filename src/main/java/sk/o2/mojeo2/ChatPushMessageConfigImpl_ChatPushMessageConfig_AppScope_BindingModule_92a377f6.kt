/*
 * Anvil marker module that records ChatPushMessageConfigImpl as a single, non-multibinding binding
 * contributed to AppScope, with rank Int.MIN_VALUE.
 */
package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@InternalBindingMarker(originClass = ChatPushMessageConfigImpl::class, isMultibinding = false, rank = Int.MIN_VALUE)
@Module
@ContributesTo(AppScope::class)
interface ChatPushMessageConfigImpl_ChatPushMessageConfig_AppScope_BindingModule_92a377f6
