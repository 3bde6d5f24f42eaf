/*
 * Empty Dagger module carrying the StoriesRepositoryImpl binding in its annotations:
 * @ContributesTo merges it into AppScope, and isMultibinding = false marks one binding, not a set
 * entry.
 */
package sk.o2.stories

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.AppScope

/**
 * Binding module for [StoriesRepositoryImpl], contributed to [AppScope].
 */
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  originClass = StoriesRepositoryImpl::class,
  isMultibinding = false,
  rank = -2147483648,
)
@Module
public interface StoriesRepositoryImpl_StoriesRepository_AppScope_BindingModule_5734fee5
