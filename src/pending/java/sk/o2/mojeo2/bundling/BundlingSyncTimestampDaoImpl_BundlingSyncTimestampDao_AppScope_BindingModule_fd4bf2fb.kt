/*
 * An empty Dagger module that binds BundlingSyncTimestampDaoImpl as the AppScope
 * BundlingSyncTimestampDao. It uses the lowest possible rank, so any higher-ranked binding for the
 * same type takes precedence.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

/**
 * Binds the given **implementation** as [BundlingSyncTimestampDao].
 */
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = BundlingSyncTimestampDaoImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
  )
@Module
public interface BundlingSyncTimestampDaoImpl_BundlingSyncTimestampDao_AppScope_BindingModule_fd4bf2fb
