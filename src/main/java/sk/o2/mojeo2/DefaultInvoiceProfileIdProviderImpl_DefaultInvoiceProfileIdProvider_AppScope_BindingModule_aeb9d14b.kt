/*
 * Anvil marker module that records DefaultInvoiceProfileIdProviderImpl as the single,
 * non-multibinding DefaultInvoiceProfileIdProvider binding for AppScope, with rank Int.MIN_VALUE.
 */
package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@InternalBindingMarker(originClass = DefaultInvoiceProfileIdProviderImpl::class, isMultibinding = false, rank = Int.MIN_VALUE)
@Module
@ContributesTo(AppScope::class)
interface DefaultInvoiceProfileIdProviderImpl_DefaultInvoiceProfileIdProvider_AppScope_BindingModule_aeb9d14b
