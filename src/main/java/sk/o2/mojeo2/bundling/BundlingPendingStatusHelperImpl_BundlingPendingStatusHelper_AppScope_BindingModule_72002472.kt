/*
 * A Dagger module contributed to AppScope whose Anvil binding marker binds
 * BundlingPendingStatusHelperImpl as the single, non-multibound BundlingPendingStatusHelper.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = BundlingPendingStatusHelperImpl::class,
    isMultibinding = false,
    rank = -2147483648
)
public interface BundlingPendingStatusHelperImpl_BundlingPendingStatusHelper_AppScope_BindingModule_72002472
