/*
 * Declares a memberless Dagger module that Anvil contributes to AppScope. Its marker makes
 * InstallIdProviderImpl a single, non-multibinding binding at rank Int.MIN_VALUE.
 */
package sk.o2.install

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * Generated binding module for [sk.o2.install.InstallIdProviderImpl]
 */
@InternalBindingMarker(
    originClass = InstallIdProviderImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
@dagger.Module
@ContributesTo(AppScope::class)
public interface InstallIdProviderImpl_InstallIdProvider_AppScope_BindingModule_6d4d3112
