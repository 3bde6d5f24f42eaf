package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

/**
 * Binds NotificationConfigImpl as NotificationConfig in AppScope, at the lowest rank, not as a
 * multibinding.
 */
@InternalBindingMarker(originClass = NotificationConfigImpl::class, isMultibinding = false, rank = Int.MIN_VALUE)
@Module
@ContributesTo(AppScope::class)
interface NotificationConfigImpl_NotificationConfig_AppScope_BindingModule_a5359fac
