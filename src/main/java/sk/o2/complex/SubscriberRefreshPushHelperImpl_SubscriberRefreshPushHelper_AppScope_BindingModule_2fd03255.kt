/*
 * Empty Dagger module contributed to AppScope that binds SubscriberRefreshPushHelperImpl as a
 * single implementation, not a multibinding.
 */
package sk.o2.complex

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

/**
 * The rank value equals Int.MIN_VALUE, the lowest possible Int.
 */
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SubscriberRefreshPushHelperImpl::class,
  rank = -2147483648)
@ContributesTo(AppScope::class)
@Module
public interface SubscriberRefreshPushHelperImpl_SubscriberRefreshPushHelper_AppScope_BindingModule_2fd03255
