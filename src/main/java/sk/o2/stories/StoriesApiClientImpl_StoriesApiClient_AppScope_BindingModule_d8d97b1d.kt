/*
 * Empty Dagger module carrying the StoriesApiClientImpl binding in its annotations: @ContributesTo
 * merges it into AppScope, and isMultibinding = false marks one binding, not a set entry.
 */
package sk.o2.stories

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.AppScope

/**
 * Binding module for [StoriesApiClientImpl], contributed to [AppScope].
 */
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  originClass = StoriesApiClientImpl::class,
  isMultibinding = false,
  rank = -2147483648,
)
@Module
public interface StoriesApiClientImpl_StoriesApiClient_AppScope_BindingModule_d8d97b1d
