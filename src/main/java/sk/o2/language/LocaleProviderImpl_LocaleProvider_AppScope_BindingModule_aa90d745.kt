/*
 * Declares a memberless Dagger module that Anvil contributes to AppScope. Its marker makes
 * LocaleProviderImpl a single, non-multibinding binding at rank Int.MIN_VALUE.
 */
package sk.o2.language

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * Generated binding module for [sk.o2.language.LocaleProviderImpl]
 */
@InternalBindingMarker(
    originClass = LocaleProviderImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
@dagger.Module
@ContributesTo(AppScope::class)
public interface LocaleProviderImpl_LocaleProvider_AppScope_BindingModule_aa90d745
